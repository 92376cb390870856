/*
 * Runs the start screen. onCreateView binds a battery level text, a status text, a bolt icon, a
 * Lottie view and four navigation buttons. onViewCreated then requests an interstitial when
 * online, sets the home animation, gives each button its own HomeClickHandler index and registers
 * batteryReceiver for battery broadcasts. The interstitialAd field is static, so the ad it refers
 * to is what BatteryInfoFragment and DeviceInfoFragment show from onResume, and it outlives any
 * one instance of this class. onDestroyView unregisters the receiver and carries on if that call
 * fails.
 */
package com.selronor.batteryalarm.presentation.fragments;

import databinding.FragmentHomeBinding;

import app.battery.background.AppBroadcastReceiver;
import app.battery.background.HomeClickHandler;

import app.util.AppUtil;

import interstitial.FullScreenAd;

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

import app.ads.AdManager;
import app.registry.LambdaDispatcher;

import click.ClickUtil;

import com.selronor.batteryalarm.R;
import com.airbnb.lottie.LottieAnimationView;
import app.util.NetworkUtil;

import fragment.BaseFragment;

import activity.HostActivity;

public final class HomeFragment extends BaseFragment {
    /**
     * Rebuilt on each onViewCreated and handed to registerReceiver; it ends up holding a single
     * action.
     */
    public IntentFilter intentFilter;
    public HostActivity context;
    /**
     * Static so the other fragments can read it in onResume; showDialog starts a new request only
     * while it is null, and this class reads the field but never assigns it.
     */
    public static FullScreenAd interstitialAd;
    public FragmentHomeBinding binding;

    /**
     * Built with 1 and this fragment, where BatteryInfoFragment uses 0; one instance per fragment
     * keeps registration and unregistration on the same object.
     */
    public final AppBroadcastReceiver batteryReceiver = new AppBroadcastReceiver(1,this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.fragment_home, container, false);
        // i tracks the ID under lookup; for example, a layout without tipsButton leaves i at
        // R.id.tipsButton, and the exception names that ID.
        int i = R.id.adContainer;
        FrameLayout frameLayout = (FrameLayout) AppUtil.findViewByIdRecursive(inflate, R.id.adContainer);
        if (frameLayout != null) {
            i = R.id.animationView;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) AppUtil.findViewByIdRecursive(inflate, R.id.animationView);
            if (lottieAnimationView != null) {
                i = R.id.batteryInfoButton;
                LinearLayout linearLayout = (LinearLayout) AppUtil.findViewByIdRecursive(inflate, R.id.batteryInfoButton);
                if (linearLayout != null) {
                    i = R.id.batteryNotificationButton;
                    LinearLayout linearLayout2 = (LinearLayout) AppUtil.findViewByIdRecursive(inflate, R.id.batteryNotificationButton);
                    if (linearLayout2 != null) {
                        i = R.id.deviceInfoButton;
                        LinearLayout linearLayout3 = (LinearLayout) AppUtil.findViewByIdRecursive(inflate, R.id.deviceInfoButton);
                        if (linearLayout3 != null) {
                            i = R.id.tipsButton;
                            LinearLayout linearLayout4 = (LinearLayout) AppUtil.findViewByIdRecursive(inflate, R.id.tipsButton);
                            if (linearLayout4 != null) {
                                i = R.id.homeCard;
                                // homeCard is required but not kept in the binding.
                                if (((ConstraintLayout) AppUtil.findViewByIdRecursive(inflate, R.id.homeCard)) != null) {
                                    i = R.id.icBolt;
                                    ImageView imageView = (ImageView) AppUtil.findViewByIdRecursive(inflate, R.id.icBolt);
                                    if (imageView != null) {
                                        i = R.id.tvLevel;
                                        TextView textView = (TextView) AppUtil.findViewByIdRecursive(inflate, R.id.tvLevel);
                                        if (textView != null) {
                                            i = R.id.tvStatus;
                                            TextView textView2 = (TextView) AppUtil.findViewByIdRecursive(inflate, R.id.tvStatus);
                                            if (textView2 != null) {
                                                // The root must be a ConstraintLayout, or this cast
                                                // throws ClassCastException.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                FragmentHomeBinding fragmentHomeBinding = new FragmentHomeBinding(0);
                                                fragmentHomeBinding.adContainer = frameLayout;
                                                fragmentHomeBinding.animationView = lottieAnimationView;
                                                fragmentHomeBinding.batteryInfoButton = linearLayout;
                                                fragmentHomeBinding.batteryNotificationButton = linearLayout2;
                                                fragmentHomeBinding.deviceInfoButton = linearLayout3;
                                                fragmentHomeBinding.tipsButton = linearLayout4;
                                                fragmentHomeBinding.icBolt = imageView;
                                                fragmentHomeBinding.tvLevel = textView;
                                                fragmentHomeBinding.tvStatus = textView2;
                                                // The binding is stored only after every lookup
                                                // succeeds.
                                                this.binding = fragmentHomeBinding;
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
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        this.superCalled = true;
        // The try covers unregisterReceiver, which throws IllegalArgumentException when
        // batteryReceiver is not registered, for instance when getActivity() was null during
        // onViewCreated; the error is printed and teardown continues.
        try {
            Context currentContext = getActivity();
            if (currentContext != null) {
                currentContext.unregisterReceiver(this.batteryReceiver);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onViewCreated(View view) {
        // context comes from onAttach. The ad request runs only when the device is online.
        if(NetworkUtil.isOnline(this.context)) {
            showDialog();
        }
        FragmentHomeBinding fragmentHomeBinding = this.binding;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) fragmentHomeBinding.animationView;
        // The Lottie view is given a raw resource animation each time the view is created.
        lottieAnimationView.setAnimation(R.raw.animation_home);
        FragmentHomeBinding fragmentHomeBinding2 = this.binding;
        // Buttons map to HomeClickHandler indexes 0 to 3 (notification, battery info, tips, device
        // info), and index 4 is used in showDialog, so a new button needs an unused number.
        ClickUtil.setOnClick((LinearLayout) fragmentHomeBinding2.batteryNotificationButton, new HomeClickHandler(this, 0));
        FragmentHomeBinding fragmentHomeBinding3 = this.binding;
        ClickUtil.setOnClick((LinearLayout) fragmentHomeBinding3.batteryInfoButton, new HomeClickHandler(this, 1));
        FragmentHomeBinding fragmentHomeBinding4 = this.binding;
        ClickUtil.setOnClick((LinearLayout) fragmentHomeBinding4.tipsButton, new HomeClickHandler(this, 2));
        FragmentHomeBinding fragmentHomeBinding5 = this.binding;
        ClickUtil.setOnClick((LinearLayout) fragmentHomeBinding5.deviceInfoButton, new HomeClickHandler(this, 3));
        // Each assignment replaces the previous filter, so only BATTERY_CHANGED is registered
        this.intentFilter = new IntentFilter("android.intent.action.ACTION_POWER_CONNECTED");
        this.intentFilter = new IntentFilter("android.intent.action.ACTION_POWER_DISCONNECTED");
        this.intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        Context currentContext = getActivity();
        if (currentContext != null) {
            // BATTERY_CHANGED is sticky, so the receiver gets the current battery state as soon as
            // it is registered.
            currentContext.registerReceiver(this.batteryReceiver, this.intentFilter);
        }
    }

    /**
     * Requests an interstitial ad through AdManager.loadInterstitial. Does nothing while interstitialAd is set or no
     * activity is attached.
     */
    public final void showDialog() {
        // Only a held ad is checked, so a call made while an earlier request is still pending
        // passes this test again.
        if (interstitialAd == null) {
            HostActivity activity = getActivity();
            if (activity != null) {
                String string = getString(R.string.admob_interstitial);
                LambdaDispatcher run = new LambdaDispatcher(1);
                // HomeClickHandler index 4 and a LambdaDispatcher built with 1 are handed to
                // loadInterstitial as its last two arguments.
                AdManager.loadInterstitial(activity, string, new HomeClickHandler(this, 4), run);
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast accepts only a HostActivity host; the stored context is also what onViewCreated
        // passes to the connectivity check.
        this.context = (HostActivity) context;
    }

    @Override
    public final Animation onCreateAnimation(boolean enter) {
        // Fades in on enter and out on exit, using the context stored in onAttach.
        return enter
                ? AnimationUtils.loadAnimation(this.context, android.R.anim.fade_in)
                : AnimationUtils.loadAnimation(this.context, android.R.anim.fade_out);
    }

}
