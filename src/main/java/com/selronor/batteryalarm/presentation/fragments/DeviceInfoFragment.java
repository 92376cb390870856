package com.selronor.batteryalarm.presentation.fragments;

import databinding.FragmentSettingsBinding;

import app.battery.background.DeviceInfoCallback;
import app.battery.background.DeviceInfoLoader;

import app.util.AppUtil;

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
import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.AdManager;

import click.ClickUtil;

import com.google.android.gms.ads.nativead.NativeAd;
import app.util.NetworkUtil;
import com.selronor.batteryalarm.di.App;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import fragment.BaseFragment;

import activity.HostActivity;

import interstitial.FullScreenAd;

/**
 * Shows device details produced by DeviceInfoLoader. Unlike the battery and home screens it
 * registers no broadcast receiver, so onDestroyView only has the native ad to release.
 */
public final class DeviceInfoFragment extends BaseFragment {
    /**
     * May stay null, as when ad loading in onViewCreated is skipped. onDestroyView checks for
     * that.
     */
    public NativeAd nativeAd;
    public FragmentSettingsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework attaches the returned root. The
        // root is cast to ConstraintLayout when the binding is built, so the layout's root must be
        // one.
        View inflate = inflater.inflate(2131427387, container, false);
        // Updated to the ID being searched before every lookup. On failure the exception then
        // reports the view that was actually missing, not the first one.
        int i = 2131230796;
        FrameLayout frameLayout = (FrameLayout) AppUtil.findViewByIdRecursive(inflate, 2131230796);
        if (frameLayout != null) {
            i = 2131230810;
            // This and many lookups that follow only confirm the view exists and discard the
            // result. Those views are not stored in the binding, but taking one out of the layout
            // still makes inflation fail here.
            if (((ConstraintLayout) AppUtil.findViewByIdRecursive(inflate, 2131230810)) != null) {
                i = 2131230823;
                ImageView imageView = (ImageView) AppUtil.findViewByIdRecursive(inflate, 2131230823);
                if (imageView != null) {
                    i = 2131231004;
                    if (((ImageView) AppUtil.findViewByIdRecursive(inflate, 2131231004)) != null) {
                        i = 2131231008;
                        if (((ImageView) AppUtil.findViewByIdRecursive(inflate, 2131231008)) != null) {
                            i = 2131231009;
                            if (((ImageView) AppUtil.findViewByIdRecursive(inflate, 2131231009)) != null) {
                                i = 2131231010;
                                if (((ImageView) AppUtil.findViewByIdRecursive(inflate, 2131231010)) != null) {
                                    i = 2131231011;
                                    if (((ImageView) AppUtil.findViewByIdRecursive(inflate, 2131231011)) != null) {
                                        i = 2131231012;
                                        if (((ImageView) AppUtil.findViewByIdRecursive(inflate, 2131231012)) != null) {
                                            i = 2131231013;
                                            if (((ImageView) AppUtil.findViewByIdRecursive(inflate, 2131231013)) != null) {
                                                i = 2131231014;
                                                if (((ImageView) AppUtil.findViewByIdRecursive(inflate, 2131231014)) != null) {
                                                    i = 2131231015;
                                                    if (((ImageView) AppUtil.findViewByIdRecursive(inflate, 2131231015)) != null) {
                                                        i = 2131231016;
                                                        if (((ImageView) AppUtil.findViewByIdRecursive(inflate, 2131231016)) != null) {
                                                            i = 2131231043;
                                                            if (((TextView) AppUtil.findViewByIdRecursive(inflate, 2131231043)) != null) {
                                                                i = 2131231044;
                                                                if (((TextView) AppUtil.findViewByIdRecursive(inflate, 2131231044)) != null) {
                                                                    i = 2131231045;
                                                                    if (((TextView) AppUtil.findViewByIdRecursive(inflate, 2131231045)) != null) {
                                                                        i = 2131231046;
                                                                        if (((TextView) AppUtil.findViewByIdRecursive(inflate, 2131231046)) != null) {
                                                                            i = 2131231047;
                                                                            if (((TextView) AppUtil.findViewByIdRecursive(inflate, 2131231047)) != null) {
                                                                                i = 2131231048;
                                                                                if (((TextView) AppUtil.findViewByIdRecursive(inflate, 2131231048)) != null) {
                                                                                    i = 2131231049;
                                                                                    if (((TextView) AppUtil.findViewByIdRecursive(inflate, 2131231049)) != null) {
                                                                                        i = 2131231050;
                                                                                        if (((TextView) AppUtil.findViewByIdRecursive(inflate, 2131231050)) != null) {
                                                                                            i = 2131231051;
                                                                                            if (((TextView) AppUtil.findViewByIdRecursive(inflate, 2131231051)) != null) {
                                                                                                i = 2131231072;
                                                                                                if (((NestedScrollView) AppUtil.findViewByIdRecursive(inflate, 2131231072)) != null) {
                                                                                                    i = 2131231351;
                                                                                                    // From here on, the views that are kept are passed
                                                                                                    // by position to the FragmentSettingsBinding
                                                                                                    // constructor.
                                                                                                    TextView textView = (TextView) AppUtil.findViewByIdRecursive(inflate, 2131231351);
                                                                                                    if (textView != null) {
                                                                                                        i = 2131231352;
                                                                                                        TextView textView2 = (TextView) AppUtil.findViewByIdRecursive(inflate, 2131231352);
                                                                                                        if (textView2 != null) {
                                                                                                            i = 2131231353;
                                                                                                            TextView textView3 = (TextView) AppUtil.findViewByIdRecursive(inflate, 2131231353);
                                                                                                            if (textView3 != null) {
                                                                                                                i = 2131231354;
                                                                                                                TextView textView4 = (TextView) AppUtil.findViewByIdRecursive(inflate, 2131231354);
                                                                                                                if (textView4 != null) {
                                                                                                                    i = 2131231355;
                                                                                                                    TextView textView5 = (TextView) AppUtil.findViewByIdRecursive(inflate, 2131231355);
                                                                                                                    if (textView5 != null) {
                                                                                                                        i = 2131231356;
                                                                                                                        TextView textView6 = (TextView) AppUtil.findViewByIdRecursive(inflate, 2131231356);
                                                                                                                        if (textView6 != null) {
                                                                                                                            i = 2131231359;
                                                                                                                            TextView textView7 = (TextView) AppUtil.findViewByIdRecursive(inflate, 2131231359);
                                                                                                                            if (textView7 != null) {
                                                                                                                                i = 2131231360;
                                                                                                                                TextView textView8 = (TextView) AppUtil.findViewByIdRecursive(inflate, 2131231360);
                                                                                                                                if (textView8 != null) {
                                                                                                                                    i = 2131231362;
                                                                                                                                    TextView textView9 = (TextView) AppUtil.findViewByIdRecursive(inflate, 2131231362);
                                                                                                                                    if (textView9 != null) {
                                                                                                                                        i = 2131231363;
                                                                                                                                        TextView textView10 = (TextView) AppUtil.findViewByIdRecursive(inflate, 2131231363);
                                                                                                                                        if (textView10 != null) {
                                                                                                                                            i = 2131231364;
                                                                                                                                            if (((TextView) AppUtil.findViewByIdRecursive(inflate, 2131231364)) != null) {
                                                                                                                                                i = 2131231374;
                                                                                                                                                View viewById = AppUtil.findViewByIdRecursive(inflate, 2131231374);
                                                                                                                                                if (viewById != null) {
                                                                                                                                                    i = 2131231393;
                                                                                                                                                    if (((LinearLayout) AppUtil.findViewByIdRecursive(inflate, 2131231393)) != null) {
                                                                                                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                                                                        // Argument order must match the constructor: root,
                                                                                                                                                        // ad container, back button, the ten text views in
                                                                                                                                                        // lookup order, then the plain View. Swapping two
                                                                                                                                                        // TextViews still compiles but puts each in the
                                                                                                                                                        // other's field.
                                                                                                                                                        this.binding = new FragmentSettingsBinding(constraintLayout, frameLayout, imageView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, viewById);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only if a lookup returned null. getResourceName turns the numeric ID into its
        // resource name for the message, and binding is left unassigned.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        this.superCalled = true;
        // May be null when no native ad was requested.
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
        // The counter is shared with the other fragments, so resumes of any screen count toward
        // the same zero. Nothing here resets it, so once it reaches zero each later resume passes
        // the check again.
        App.sequence = i;
        if(i <= 0) {
            // Reads the static ad held by HomeFragment. Nothing is shown while it is null.
            FullScreenAd interstitialAd = HomeFragment.interstitialAd;
            if(interstitialAd != null) {
                interstitialAd.show(requireActivity());
            }
        }
    }

    @Override
    public final void onViewCreated(View view) {
        HostActivity activity = getActivity();
        // The native ad is requested only when an activity is attached and the device is online.
        // Otherwise adContainer stays empty and nativeAd stays unset.
        if (activity != null && NetworkUtil.isOnline(activity)) {
            String string = activity.getString(2131886112);
            FragmentSettingsBinding fragmentSettingsBinding = this.binding;
            // DeviceInfoCallback instance 0 goes to the native ad load and instance 1 to the back
            // button. The int selects the behavior, so the two must differ.
            AdManager.loadNativeAdForActivity(activity,string,fragmentSettingsBinding.adContainer,new DeviceInfoCallback(this,0));
        }

        FragmentSettingsBinding binding = this.binding;
        ClickUtil.setOnClick(binding.backButton, new DeviceInfoCallback(this,1));
        // Loads the device details in the fragment's lifecycle scope
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceInfoLoader(this, null));
    }

    @Override
    public final Animation onCreateAnimation(boolean enter) {
        // Uses getContext() because this fragment keeps no context field of its own, unlike the
        // other two.
        return enter
                ? AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in)
                : AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);
    }
}
