/*
 * Drives a battery details screen. onCreateView inflates the layout, checks that every expected
 * view exists and collects the needed ones into a FragmentBatteryInfoBinding. onViewCreated then
 * requests a small native ad when online, wires the back button, registers batteryReceiver for
 * battery broadcasts and starts the wave view at a duration of 30000. onDestroyView undoes that
 * registration. updateStatus takes new battery state and writes the status text, the wave duration
 * and the Lottie view's visibility. onCreateView must run before onViewCreated and updateStatus,
 * because both read binding without a null check.
 */
package com.selronor.batteryalarm.presentation.fragments;

import databinding.FragmentBatteryInfoBinding;

import app.battery.background.AppBroadcastReceiver;
import app.battery.background.BatteryInfoViewHandler;

import app.util.AppUtil;

import android.content.Context;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.ads.AdManager;

import animation.PlaybackAction;

import click.ClickUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.NativeAd;
import app.util.NetworkUtil;
import com.selronor.batteryalarm.R;
import com.selronor.batteryalarm.core.custom.WaveLoadingView;
import com.selronor.batteryalarm.di.App;

import fragment.BaseFragment;

import activity.HostActivity;

import interstitial.FullScreenAd;

/**
 * Lifecycle order matters here: onAttach stores the host, onCreateView fills binding,
 * onViewCreated caches two views and registers the receiver, and onDestroyView unregisters it.
 */
public final class BatteryInfoFragment extends BaseFragment {

    /**
     * Rebuilt on every onViewCreated and passed straight to registerReceiver; it ends up holding a
     * single action.
     */
    public IntentFilter intentFilter;

    /**
     * Set in onAttach and used as the Context for the fade animations; the cast there throws
     * ClassCastException for any host that is not a HostActivity.
     */
    public HostActivity context;
    /**
     * Checked in onDestroyView and used only when non-null; this class never assigns it itself.
     */
    public NativeAd nativeAd;
    public FragmentBatteryInfoBinding binding;
    /**
     * Copies of the binding's wave and Lottie views made at the end of onViewCreated; until then
     * both are null, and updateStatus skips them.
     */
    public WaveLoadingView waveLoadingView;
    public LottieAnimationView lottieView;

    /**
     * A single receiver instance per fragment, built with 0 and this fragment, so the object
     * registered in onViewCreated is the same one passed to unregisterReceiver in onDestroyView.
     */
    public final AppBroadcastReceiver batteryReceiver = new AppBroadcastReceiver(0,this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false; the fragment manager attaches the returned root to
        // container itself.
        View viewId = inflater.inflate(R.layout.fragment_battery_info, container, false);
        // i2 always holds the ID currently being looked up, so when a lookup returns null, control
        // drops out of the nested ifs to the throw with that ID. For example, a layout without
        // tvHealth passes every check through tvTemperature, sets i2 to R.id.tvHealth and then
        // fails, so the message names tvHealth.
        int i2 = R.id.adContainer;
        FrameLayout frameLayout = (FrameLayout) AppUtil.findViewByIdRecursive(viewId, R.id.adContainer);
        if (frameLayout != null) {
            i2 = R.id.headerRoot;
            // headerRoot, title_wrapper, tvTitle and v_seprator_1 are only checked for presence
            // and are not stored in the binding.
            if (((ConstraintLayout) AppUtil.findViewByIdRecursive(viewId, R.id.headerRoot)) != null) {
                i2 = R.id.backButton;
                ImageView imageView = (ImageView) AppUtil.findViewByIdRecursive(viewId, R.id.backButton);
                if (imageView != null) {
                    i2 = R.id.waveLoadingView;
                    WaveLoadingView waveLoadingView = (WaveLoadingView) AppUtil.findViewByIdRecursive(viewId, R.id.waveLoadingView);
                    if (waveLoadingView != null) {
                        i2 = R.id.lottieAnimationView;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) AppUtil.findViewByIdRecursive(viewId, R.id.lottieAnimationView);
                        if (lottieAnimationView != null) {
                            i2 = R.id.title_wrapper;
                            if (((NestedScrollView) AppUtil.findViewByIdRecursive(viewId, R.id.title_wrapper)) != null) {
                                i2 = R.id.tvTechnology;
                                TextView textView = (TextView) AppUtil.findViewByIdRecursive(viewId, R.id.tvTechnology);
                                if (textView != null) {
                                    i2 = R.id.tvStatus;
                                    TextView textView2 = (TextView) AppUtil.findViewByIdRecursive(viewId, R.id.tvStatus);
                                    if (textView2 != null) {
                                        i2 = R.id.tvTemperature;
                                        TextView textView3 = (TextView) AppUtil.findViewByIdRecursive(viewId, R.id.tvTemperature);
                                        if (textView3 != null) {
                                            i2 = R.id.tvHealth;
                                            TextView textView4 = (TextView) AppUtil.findViewByIdRecursive(viewId, R.id.tvHealth);
                                            if (textView4 != null) {
                                                i2 = R.id.tvVoltage;
                                                TextView textView5 = (TextView) AppUtil.findViewByIdRecursive(viewId, R.id.tvVoltage);
                                                if (textView5 != null) {
                                                    i2 = R.id.tvTitle;
                                                    if (((TextView) AppUtil.findViewByIdRecursive(viewId, R.id.tvTitle)) != null) {
                                                        i2 = R.id.v_seprator;
                                                        View viewById = AppUtil.findViewByIdRecursive(viewId, R.id.v_seprator);
                                                        if (viewById != null) {
                                                            i2 = R.id.v_seprator_1;
                                                            if (((LinearLayout) AppUtil.findViewByIdRecursive(viewId, R.id.v_seprator_1)) != null) {
                                                                // The root is cast rather than looked up, so a
                                                                // layout whose root element is not a
                                                                // ConstraintLayout fails here with
                                                                // ClassCastException.
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) viewId;
                                                                FragmentBatteryInfoBinding binding = new FragmentBatteryInfoBinding();
                                                                binding.adContainer = frameLayout;
                                                                binding.backButton = imageView;
                                                                binding.waveLoadingView = waveLoadingView;
                                                                binding.lottieAnimationView = lottieAnimationView;
                                                                // Binding field names differ from the IDs:
                                                                // tvTechnology goes to titleText, tvStatus goes to
                                                                // batteryStatusText, and tvTemperature, tvHealth and
                                                                // tvVoltage go to firstInfoText, secondInfoText and
                                                                // thirdInfoText in that order.
                                                                binding.titleText = textView;
                                                                binding.batteryStatusText = textView2;
                                                                binding.firstInfoText = textView3;
                                                                binding.secondInfoText = textView4;
                                                                binding.thirdInfoText = textView5;
                                                                binding.divider = viewById;
                                                                // binding is assigned only after every required view
                                                                // is found, so a partly filled binding is never
                                                                // stored.
                                                                this.binding = binding;
                                                                return constraintLayout;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName renders i2 in
        // package:type/entry form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewId.getResources().getResourceName(i2)));
    }

    @Override
    public final void onDestroyView() {
        this.superCalled = true;
        Context currentContext = getActivity();
        if (currentContext != null) {
            // Undoes the registerReceiver call from onViewCreated; the platform throws
            // IllegalArgumentException from unregisterReceiver when this receiver is not
            // registered on that activity.
            currentContext.unregisterReceiver(this.batteryReceiver);
        }
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.a();
        }
    }

    @Override
    public final void onResume() {
        this.superCalled = true;
        // Counts resumes down and shows the loaded full-screen ad once the counter runs out
        int i = App.sequence - 1;
        // App.sequence is a static counter shared with DeviceInfoFragment, so resumes of either
        // screen count toward the same ad. Starting from 2, the first resume leaves 1 and shows
        // nothing, and the second reaches 0 and shows the ad if HomeFragment holds one.
        App.sequence = i;
        if (i <= 0) {
            // The interstitial lives in a static field on HomeFragment; while it is null, nothing
            // is shown and later resumes keep lowering the counter.
            FullScreenAd interstitialAd = HomeFragment.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(requireActivity());
            }
        }
    }

    @Override
    public final void onViewCreated(View view) {
        HostActivity activity = getActivity();
        // The native ad is requested only when an activity is attached and the device is online.
        // Otherwise adContainer stays empty.
        if (activity != null && NetworkUtil.isOnline(activity)) {
            String string = activity.getString(R.string.admob_native_small);
            FragmentBatteryInfoBinding fragmentBatteryInfoBinding = this.binding;
            // The ad is placed into adContainer, with BatteryInfoViewHandler index 0 as the
            // handler; the back button below uses index 1 of the same class.
            AdManager.loadNativeAdForActivity(activity,string,(FrameLayout) fragmentBatteryInfoBinding.adContainer,new BatteryInfoViewHandler(this,0));
        }

        FragmentBatteryInfoBinding binding = this.binding;
        ClickUtil.setOnClick((ImageView) binding.backButton, new BatteryInfoViewHandler(this,1));
        // Each assignment replaces the previous filter, so only BATTERY_CHANGED is registered
        this.intentFilter = new IntentFilter("android.intent.action.ACTION_POWER_CONNECTED");
        this.intentFilter = new IntentFilter("android.intent.action.ACTION_POWER_DISCONNECTED");
        this.intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        Context currentContext = getActivity();
        if (currentContext != null) {
            // BATTERY_CHANGED is a sticky broadcast, so registering hands batteryReceiver the
            // current battery state right away instead of waiting for the next change.
            currentContext.registerReceiver(this.batteryReceiver, this.intentFilter);
        }
        FragmentBatteryInfoBinding binding2 = this.binding;
        this.lottieView = (LottieAnimationView) binding2.lottieAnimationView;
        this.waveLoadingView = (WaveLoadingView) binding2.waveLoadingView;
        // Starting duration only; each updateStatus call replaces it with the value it is given.
        this.waveLoadingView.setAnimDuration(30000L);
    }

    /**
     * Takes a string resource ID for the status text, a wave duration in the same unit as the
     * 30000 set in onViewCreated, and a View visibility constant (VISIBLE, INVISIBLE or GONE) for
     * the Lottie view.
     */
    public final void updateStatus(int statusResId, int animDuration, int visibility) {
        FragmentBatteryInfoBinding fragmentBatteryInfoBinding = this.binding;
        ((TextView) fragmentBatteryInfoBinding.batteryStatusText).setText(statusResId);
        WaveLoadingView waveLoadingView = this.waveLoadingView;
        if (waveLoadingView != null) {
            waveLoadingView.setAnimDuration(animDuration);
        }
        LottieAnimationView lottieAnimationView = this.lottieView;
        if (lottieAnimationView != null) {
            // The Lottie steps run on every call and before the visibility is applied, so they
            // happen even when the given visibility hides the view.
            lottieAnimationView.K.add(PlaybackAction.PLAY_OPTION);
            lottieAnimationView.E.m();
        }
        LottieAnimationView lottieAnimationView2 = this.lottieView;
        if (lottieAnimationView2 != null) {
            lottieAnimationView2.setVisibility(visibility);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = (HostActivity) context;
    }

    @Override
    public final Animation onCreateAnimation(boolean enter) {
        // Transitions fade in on enter and fade out on exit, using the platform fade resources and
        // the context stored in onAttach.
        return enter
                ? AnimationUtils.loadAnimation(this.context, android.R.anim.fade_in)
                : AnimationUtils.loadAnimation(this.context, android.R.anim.fade_out);
    }
}
