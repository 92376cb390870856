/*
 * Backs a device details screen whose view IDs cover Android version, RAM, brand, build ID, CPU,
 * device name, fingerprint, model and screen resolution. onCreateView inflates the layout,
 * requires a long list of views to be present, and passes the ones that carry values into a
 * FragmentSettingsBinding constructor by position. onViewCreated then requests a small native ad
 * when online, hooks the back button to DeviceInfoCallback, and launches a DeviceInfoLoader
 * coroutine in the fragment's lifecycle scope. onResume shares the App.sequence countdown and
 * HomeFragment's static interstitial with BatteryInfoFragment. No broadcast receiver is registered
 * here, so onDestroyView only deals with nativeAd.
 */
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
import com.selronor.batteryalarm.R;
import com.selronor.batteryalarm.di.App;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import fragment.BaseFragment;

import activity.HostActivity;

import interstitial.FullScreenAd;

public final class DeviceInfoFragment extends BaseFragment {
    /**
     * Checked in onDestroyView and used only when set; this class never assigns it.
     */
    public NativeAd nativeAd;
    /**
     * Assigned by onCreateView only after every required view is found; onViewCreated reads it
     * without a null check, so onCreateView must have returned normally first.
     */
    public FragmentSettingsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to container; the fragment manager attaches the root that
        // onCreateView returns.
        View inflate = inflater.inflate(R.layout.fragment_device_info, container, false);
        // i names the view currently being looked up, so the final throw reports the first missing
        // one. For example, if imageView7 is absent, every check through imageView6 passes, i
        // becomes R.id.imageView7, that lookup returns null and control falls out of the whole
        // chain to the throw.
        int i = R.id.adContainer;
        FrameLayout frameLayout = (FrameLayout) AppUtil.findViewByIdRecursive(inflate, R.id.adContainer);
        if (frameLayout != null) {
            i = R.id.headerRoot;
            // headerRoot is required but not kept; the same holds for every image view, textView1
            // to textView9, title_wrapper, tvTitle and v_seprator_1, which are all only presence
            // checks.
            if (((ConstraintLayout) AppUtil.findViewByIdRecursive(inflate, R.id.headerRoot)) != null) {
                i = R.id.backButton;
                ImageView imageView = (ImageView) AppUtil.findViewByIdRecursive(inflate, R.id.backButton);
                if (imageView != null) {
                    // The image checks cover imageView1 and imageView3 through imageView11;
                    // imageView2 is never looked up, so a layout without it passes.
                    i = R.id.imageView1;
                    if (((ImageView) AppUtil.findViewByIdRecursive(inflate, R.id.imageView1)) != null) {
                        i = R.id.imageView3;
                        // Each check casts before comparing with null, so a view that exists under
                        // this ID but has another type throws ClassCastException instead of
                        // reaching the missing-view message.
                        if (((ImageView) AppUtil.findViewByIdRecursive(inflate, R.id.imageView3)) != null) {
                            i = R.id.imageView4;
                            if (((ImageView) AppUtil.findViewByIdRecursive(inflate, R.id.imageView4)) != null) {
                                i = R.id.imageView5;
                                if (((ImageView) AppUtil.findViewByIdRecursive(inflate, R.id.imageView5)) != null) {
                                    i = R.id.imageView6;
                                    if (((ImageView) AppUtil.findViewByIdRecursive(inflate, R.id.imageView6)) != null) {
                                        i = R.id.imageView7;
                                        if (((ImageView) AppUtil.findViewByIdRecursive(inflate, R.id.imageView7)) != null) {
                                            i = R.id.imageView8;
                                            if (((ImageView) AppUtil.findViewByIdRecursive(inflate, R.id.imageView8)) != null) {
                                                i = R.id.imageView9;
                                                if (((ImageView) AppUtil.findViewByIdRecursive(inflate, R.id.imageView9)) != null) {
                                                    i = R.id.imageView10;
                                                    if (((ImageView) AppUtil.findViewByIdRecursive(inflate, R.id.imageView10)) != null) {
                                                        i = R.id.imageView11;
                                                        if (((ImageView) AppUtil.findViewByIdRecursive(inflate, R.id.imageView11)) != null) {
                                                            // textView1 to textView9 must all be present, in
                                                            // this order of lookup; their references are dropped
                                                            // right after each check.
                                                            i = R.id.textView1;
                                                            if (((TextView) AppUtil.findViewByIdRecursive(inflate, R.id.textView1)) != null) {
                                                                i = R.id.textView2;
                                                                if (((TextView) AppUtil.findViewByIdRecursive(inflate, R.id.textView2)) != null) {
                                                                    i = R.id.textView3;
                                                                    if (((TextView) AppUtil.findViewByIdRecursive(inflate, R.id.textView3)) != null) {
                                                                        i = R.id.textView4;
                                                                        if (((TextView) AppUtil.findViewByIdRecursive(inflate, R.id.textView4)) != null) {
                                                                            i = R.id.textView5;
                                                                            if (((TextView) AppUtil.findViewByIdRecursive(inflate, R.id.textView5)) != null) {
                                                                                i = R.id.textView6;
                                                                                if (((TextView) AppUtil.findViewByIdRecursive(inflate, R.id.textView6)) != null) {
                                                                                    i = R.id.textView7;
                                                                                    if (((TextView) AppUtil.findViewByIdRecursive(inflate, R.id.textView7)) != null) {
                                                                                        i = R.id.textView8;
                                                                                        if (((TextView) AppUtil.findViewByIdRecursive(inflate, R.id.textView8)) != null) {
                                                                                            i = R.id.textView9;
                                                                                            if (((TextView) AppUtil.findViewByIdRecursive(inflate, R.id.textView9)) != null) {
                                                                                                i = R.id.title_wrapper;
                                                                                                // title_wrapper must be a NestedScrollView; only its
                                                                                                // presence matters here.
                                                                                                if (((NestedScrollView) AppUtil.findViewByIdRecursive(inflate, R.id.title_wrapper)) != null) {
                                                                                                    i = R.id.tvAndroidVersion;
                                                                                                    // From here on, the ten tv views are kept. They are
                                                                                                    // looked up alphabetically from tvAndroidVersion to
                                                                                                    // tvTotalRam, and this is also the order in which
                                                                                                    // they are passed to the binding constructor.
                                                                                                    TextView textView = (TextView) AppUtil.findViewByIdRecursive(inflate, R.id.tvAndroidVersion);
                                                                                                    if (textView != null) {
                                                                                                        i = R.id.tvAvailableRam;
                                                                                                        // tvAvailableRam and tvTotalRam are separate views
                                                                                                        // and land in the second and tenth text positions of
                                                                                                        // the binding.
                                                                                                        TextView textView2 = (TextView) AppUtil.findViewByIdRecursive(inflate, R.id.tvAvailableRam);
                                                                                                        if (textView2 != null) {
                                                                                                            i = R.id.tvBrand;
                                                                                                            TextView textView3 = (TextView) AppUtil.findViewByIdRecursive(inflate, R.id.tvBrand);
                                                                                                            if (textView3 != null) {
                                                                                                                i = R.id.tvBuildId;
                                                                                                                TextView textView4 = (TextView) AppUtil.findViewByIdRecursive(inflate, R.id.tvBuildId);
                                                                                                                if (textView4 != null) {
                                                                                                                    i = R.id.tvCpu;
                                                                                                                    TextView textView5 = (TextView) AppUtil.findViewByIdRecursive(inflate, R.id.tvCpu);
                                                                                                                    if (textView5 != null) {
                                                                                                                        i = R.id.tvDeviceName;
                                                                                                                        TextView textView6 = (TextView) AppUtil.findViewByIdRecursive(inflate, R.id.tvDeviceName);
                                                                                                                        if (textView6 != null) {
                                                                                                                            i = R.id.tvFingerprint;
                                                                                                                            TextView textView7 = (TextView) AppUtil.findViewByIdRecursive(inflate, R.id.tvFingerprint);
                                                                                                                            if (textView7 != null) {
                                                                                                                                i = R.id.tvModel;
                                                                                                                                TextView textView8 = (TextView) AppUtil.findViewByIdRecursive(inflate, R.id.tvModel);
                                                                                                                                if (textView8 != null) {
                                                                                                                                    i = R.id.tvScreenResolution;
                                                                                                                                    TextView textView9 = (TextView) AppUtil.findViewByIdRecursive(inflate, R.id.tvScreenResolution);
                                                                                                                                    if (textView9 != null) {
                                                                                                                                        i = R.id.tvTotalRam;
                                                                                                                                        TextView textView10 = (TextView) AppUtil.findViewByIdRecursive(inflate, R.id.tvTotalRam);
                                                                                                                                        if (textView10 != null) {
                                                                                                                                            i = R.id.tvTitle;
                                                                                                                                            // tvTitle is required but not kept.
                                                                                                                                            if (((TextView) AppUtil.findViewByIdRecursive(inflate, R.id.tvTitle)) != null) {
                                                                                                                                                i = R.id.v_seprator;
                                                                                                                                                // v_seprator is kept as a plain View and becomes the
                                                                                                                                                // last constructor argument; v_seprator_1 below must
                                                                                                                                                // be a LinearLayout and is only checked.
                                                                                                                                                View viewById = AppUtil.findViewByIdRecursive(inflate, R.id.v_seprator);
                                                                                                                                                if (viewById != null) {
                                                                                                                                                    i = R.id.v_seprator_1;
                                                                                                                                                    if (((LinearLayout) AppUtil.findViewByIdRecursive(inflate, R.id.v_seprator_1)) != null) {
                                                                                                                                                        // The root is cast rather than looked up, so the
                                                                                                                                                        // layout's root element must be a ConstraintLayout
                                                                                                                                                        // or this line throws.
                                                                                                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                                                                        // The constructor is positional: root, ad container,
                                                                                                                                                        // back button, then textView through textView10 in
                                                                                                                                                        // lookup order, then the separator. Two TextView
                                                                                                                                                        // arguments swapped here would still compile but
                                                                                                                                                        // would bind each value to the other's position.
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
        // Only reached when some lookup returned null; getResourceName turns i into
        // package:type/entry form for the exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Unlike BatteryInfoFragment and HomeFragment, this class registers no receiver, so there
        // is nothing to unregister during teardown.
        this.superCalled = true;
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
        // App.sequence is a static counter shared with BatteryInfoFragment, and nothing here
        // resets it. Starting from 1, this resume takes it to 0 and shows HomeFragment's
        // interstitial on the attached activity if one is held; at 3, it takes three resumes
        // across both screens.
        App.sequence = i;
        if(i <= 0) {
            FullScreenAd interstitialAd = HomeFragment.interstitialAd;
            if(interstitialAd != null) {
                // requireActivity() throws IllegalStateException when the fragment is detached;
                // during onResume an activity is attached.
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
            String string = activity.getString(R.string.admob_native_small);
            FragmentSettingsBinding fragmentSettingsBinding = this.binding;
            // The ad goes into adContainer, with DeviceInfoCallback index 0 as the handler; the
            // back button below uses index 1 of the same class.
            AdManager.loadNativeAdForActivity(activity,string,fragmentSettingsBinding.adContainer,new DeviceInfoCallback(this,0));
        }

        FragmentSettingsBinding binding = this.binding;
        ClickUtil.setOnClick(binding.backButton, new DeviceInfoCallback(this,1));
        // Loads the device details in the fragment's lifecycle scope
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceInfoLoader(this, null));
    }

    @Override
    public final Animation onCreateAnimation(boolean enter) {
        // Fades in on enter and out on exit; this class keeps no context field, so getContext()
        // supplies the Context.
        return enter
                ? AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in)
                : AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);
    }
}
