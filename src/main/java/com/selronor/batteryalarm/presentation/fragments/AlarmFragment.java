/*
 * Runs the battery alarm settings screen: a switch that starts or stops AlarmService, a slider and
 * label for the full-battery limit kept in AlarmPreferences, an animation, and a native ad slot.
 * onAttach stores the host activity in context and builds the wrapped component context, and
 * onCreateView builds binding. onViewCreated and onResume then refresh serviceRunning and set the
 * switch through updateUi() from the IS_ALARM_ENABLE preference and the overlay permission.
 * setServiceEnabled(true) may first request notification permission on API 33+;
 * startServiceIfPermitted() then needs overlay permission before startAlarmService(). Any start
 * failure ends in resetSwitch(), which unchecks the switch and clears the preference.
 */
package com.selronor.batteryalarm.presentation.fragments;

import app.battery.background.AlarmFragmentActions;
import app.battery.background.AlarmSwitchListener;
import app.battery.background.AlarmViewHandler;
import app.battery.background.AlarmFragmentComponent;
import app.battery.background.PermissionResultHandler;
import app.battery.background.SliderChangeListener;

import app.registry.SelfContainer;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentGetContextFix.FragmentGetContextFixEntryPoint;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.NativeAd;
import androidx.core.content.ContextCompat;
import app.util.AppUtil;
import app.util.NetworkUtil;
import com.google.android.material.slider.Slider;
import com.selronor.batteryalarm.R;
import com.selronor.batteryalarm.services.AlarmService;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.common.collect.ImmutableSet;

import java.util.Objects;

import bindings.AlarmFragmentBinding;

import app.ads.AdManager;

import util.ToastUtil;

import trace.Tracer;

import app.actions.AlarmPreferences;

public final class AlarmFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built in onCreateView(); the UI methods below dereference it directly, so they need the view
     * to exist.
     */
    public AlarmFragmentBinding binding;
    /**
     * Set only in onAttach(Context) by a cast of the attaching context; used for the overlay
     * permission check, service start and stop, and the enter and exit animations.
     */
    public AppCompatActivity context;
    /**
     * Last answer from AlarmService.isRunning, re-read in onViewCreated, onResume and after each
     * start or stop; setServiceEnabled() reads it to skip a start while running and a stop while
     * stopped.
     */
    public boolean serviceRunning = false;
    public NativeAd nativeAd;

    public final Object componentManagerLock = new Object();
    /**
     * Null until the first generatedComponent() call creates it under componentManagerLock.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Wrapper built once by inject() and handed out by getContext(); onAttach(Activity) unwraps it
     * to check that the fragment comes back to the same activity.
     */
    public FragmentContextWrapper componentContext;

    /**
     * False until inject() runs; inject() then sets it to true, after which getContext() no longer
     * returns null early and hands back componentContext even if the host context is gone.
     */
    public boolean disableGetContextFix;

    /**
     * Shared by both onAttach overloads so the fragment component is fetched once per instance,
     * even when both run for one attach.
     */
    public boolean injected = false;


    /*
     * Launcher for opening the overlay permission settings screen,
     * handling the result with the permission result handler.
     */
    public final ActivityResultLauncher overlayPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new PermissionResultHandler(this, 0));

    /*
     * Launcher for requesting POST_NOTIFICATIONS permission on Android 13+ (API 33+).
     * Handles the permission result through permission result handler.
     * Required for showing notifications on Android 13+ devices.
     */
    public final ActivityResultLauncher notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            new PermissionResultHandler(this, 1));

    /**
     * Looks up every required view in a fixed order and stops at the first missing one. id is
     * updated before each lookup, so the thrown message names that view. For example, if tvTitle
     * is absent, the chain falls out at that check with id equal to R.id.tvTitle. Only eight of
     * the found views go into the binding; the rest are checked for presence only.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_alarm, container, false);
        // Starts at the first looked-up id, so a missing ad container is reported by its own name.
        int id = R.id.adContainer;
        FrameLayout frameLayout = (FrameLayout) AppUtil.findViewByIdRecursive(view, R.id.adContainer);
        if (frameLayout != null) {
            id = R.id.headerRoot;
            ConstraintLayout relativeLayout = (ConstraintLayout) AppUtil.findViewByIdRecursive(view, R.id.headerRoot);
            if (relativeLayout != null) {
                id = R.id.animationView;
                LottieAnimationView imageView = (LottieAnimationView) AppUtil.findViewByIdRecursive(view, R.id.animationView);
                if (imageView != null) {
                    id = R.id.ringtoneContainer;
                    ConstraintLayout constraintlayout = (ConstraintLayout) AppUtil.findViewByIdRecursive(view, R.id.ringtoneContainer);
                    if (constraintlayout != null) {
                        id = R.id.imageView2;
                        ImageView switchCompat = (ImageView) AppUtil.findViewByIdRecursive(view, R.id.imageView2);
                        if (switchCompat != null) {
                            id = R.id.imageView3;
                            ImageView imageView6 = (ImageView) AppUtil.findViewByIdRecursive(view, R.id.imageView3);
                            if (imageView6 != null) {
                                id = R.id.imageView4;
                                ImageView imageView5 = (ImageView) AppUtil.findViewByIdRecursive(view, R.id.imageView4);
                                if (imageView5 != null) {
                                    id = R.id.textView1;
                                    TextView textView = (TextView) AppUtil.findViewByIdRecursive(view, R.id.textView1);
                                    if (textView != null) {
                                        id = R.id.textView2;
                                        TextView textView2 = (TextView) AppUtil.findViewByIdRecursive(view, R.id.textView2);
                                        if (textView2 != null) {
                                            id = R.id.title_wrapper;
                                            NestedScrollView scrollView = (NestedScrollView) AppUtil.findViewByIdRecursive(view, R.id.title_wrapper);
                                            if (scrollView != null) {
                                                id = R.id.fullBatterySlider;
                                                Slider progressBar = (Slider) AppUtil.findViewByIdRecursive(view, R.id.fullBatterySlider);
                                                if (progressBar != null) {
                                                    id = R.id.alarmSwitch;
                                                    SwitchCompat switchCompat2 = (SwitchCompat) AppUtil.findViewByIdRecursive(view, R.id.alarmSwitch);
                                                    if (switchCompat2 != null) {
                                                        id = R.id.tvAlarmHint;
                                                        TextView tvRequest = (TextView) AppUtil.findViewByIdRecursive(view, R.id.tvAlarmHint);
                                                        if (tvRequest != null) {
                                                            id = R.id.tvFullBatteryLimit;
                                                            TextView tvStatus = (TextView) AppUtil.findViewByIdRecursive(view, R.id.tvFullBatteryLimit);
                                                            if (tvStatus != null) {
                                                                id = R.id.tvRingtoneLabel;
                                                                TextView textView3 = (TextView) AppUtil.findViewByIdRecursive(view, R.id.tvRingtoneLabel);
                                                                if (textView3 != null) {
                                                                    id = R.id.tvTitle;
                                                                    TextView textView9 = (TextView) AppUtil.findViewByIdRecursive(view, R.id.tvTitle);
                                                                    if (textView9 != null) {
                                                                        id = R.id.v_seprator;
                                                                        View adsloader = AppUtil.findViewByIdRecursive(view, R.id.v_seprator);
                                                                        if (adsloader != null) {
                                                                            id = R.id.v_seprator_1;
                                                                            LinearLayout linearLayout = (LinearLayout) AppUtil.findViewByIdRecursive(view, R.id.v_seprator_1);
                                                                            if (linearLayout != null) {
                                                                                // The layout's root must be a ConstraintLayout,
                                                                                // otherwise this cast throws.
                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                binding = new AlarmFragmentBinding(root, frameLayout, imageView, constraintlayout, progressBar, switchCompat2, tvStatus, adsloader);
                                                                                return root;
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
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Assigning mCalled directly meets the Fragment check that otherwise expects the super call.
     */
    @Override
    public final void onDestroyView() {
        mCalled = true;
        if (nativeAd != null) {
            // Runs only when an ad object has been stored; nothing here clears the field
            // afterwards.
            nativeAd.a();
        }
    }


    /**
     * Inflates this fragment's views under a FragmentContextWrapper, so views see the wrapper as
     * their context. The original inflater is kept in baseInflater, and an observer bound to the
     * wrapper is added to the fragment lifecycle before the clone is returned.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        FragmentContextWrapper contextWrapper = new FragmentContextWrapper(Objects.requireNonNull(layoutInflater.getContext()));
        E0.b_2 observer = new E0.b_2(1, contextWrapper);
        contextWrapper.baseInflater = layoutInflater;
        getLifecycle().addObserver(observer);
        return layoutInflater.cloneInContext(contextWrapper);
    }



    /**
     * Setting mCalled directly meets the Fragment check that otherwise expects the super call.
     */
    @Override
    public final void onResume() {
        mCalled = true;

        // Re-queried on every onResume() instead of relying on the value read in onViewCreated().
        serviceRunning = AlarmService.isRunning(requireContext());

        // Uses the context field, so this relies on onAttach(Context) having already run.
        boolean hasOverlayPermission = Settings.canDrawOverlays(context);
        boolean isAlarmEnabled = AlarmPreferences.preferences.getBoolean("IS_ALARM_ENABLE", false);
        // For example, when the preference is true but the permission was revoked in system
        // settings, the preference is cleared here, and updateUi() then shows the switch
        // unchecked.
        if (isAlarmEnabled && !hasOverlayPermission) {
            AlarmPreferences.setAlarmEnabled(false);
        }

        float limit = AlarmPreferences.getFullBatteryLimit();
        binding.slider.setValue(limit);
        // The full_battery_limit format string receives the limit as its only argument.
        String limitText = getString(R.string.full_battery_limit, AlarmPreferences.getFullBatteryLimit());
        binding.valueText.setText(limitText);
        updateUi();
    }

    /**
     * The order matters: updateUi() sets the switch from stored state while its listener is
     * detached, and only then does setupListeners() attach the interactive listeners.
     */
    @Override
    public final void onViewCreated(View view) {
        serviceRunning = AlarmService.isRunning(requireContext());

        AppCompatActivity activity = getActivity();
        // The native ad is loaded only while an activity is attached and the device is online.
        if (activity != null && NetworkUtil.isOnline(activity)) {
            // The ad unit id comes from a string resource, and the ad is placed in the binding's
            // ad container.
            String adUnitId = activity.getString(R.string.admob_native_small);
            AdManager.loadNativeAd(activity, adUnitId, binding.frameLayout, new AlarmViewHandler(this, 0));
        }

        binding.animation.setAnimation(R.raw.alarm_animation);
        updateUi();
        setupListeners();
    }

    /**
     * Four cases come from enabled and serviceRunning. Off while running stops the service, and on
     * while stopped goes through the permission chain. Off while stopped and on while running do
     * nothing. If the stop throws, the error is shown as a toast and serviceRunning keeps its old
     * value.
     */
    public final void setServiceEnabled(boolean enabled) {
        if (!enabled) {
            if (serviceRunning) {
                Tracer.log();

                try {
                    Intent stopIntent = new Intent(context, AlarmService.class);
                    context.stopService(stopIntent);
                    Tracer.log();
                    // Re-queried rather than set to false, so the field reflects what
                    // AlarmService.isRunning reports after the stop.
                    serviceRunning = AlarmService.isRunning(requireContext());
                    AppCompatActivity activity = getActivity();
                    if (activity != null) {
                        // Toasts here and below are skipped when the fragment has no activity by
                        // the time the call returns.
                        ToastUtil.showToast(activity, "\ud83d\udd0b Alarm service disabled!");
                    }
                } catch (Exception e) {
                    Tracer.fail();
                    AppCompatActivity activity = getActivity();
                    if (activity != null) {
                        ToastUtil.showToast(activity, "Error stopping service: " + e.getMessage());
                    }
                }
            }
        } else if (!serviceRunning) {
            // On API 33+, any result other than 0 from checkSelfPermission sends the request and
            // returns. The start is not tried here, and the result goes to PermissionResultHandler.
            if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(requireContext(), "android.permission.POST_NOTIFICATIONS") != 0) {
                notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                return;
            }

            // Reached below API 33 or when notification permission is already granted; the overlay
            // permission is checked next.
            startServiceIfPermitted();
        }

    }

    /**
     * Called from each catch in startAlarmService(). For example, an IllegalStateException with
     * message "x" gives a toast whose text ends in "Cannot start service in current state: x".
     */
    public final void handleServiceStartFailure(String reason) {
        resetSwitch();
        AppCompatActivity activity = getActivity();
        if (activity != null) {
            ToastUtil.showToast(activity, "\u274c Cannot start alarm service. " + reason);
        }

    }

    /**
     * Runs its body only while componentContext is null. The wrapper here gets a null inflater,
     * unlike the one built in onGetLayoutInflater().
     */
    public final void inject() {
        if (this.componentContext == null) {
            // Throws a NullPointerException if this first runs before the fragment has a host
            // context.
            FragmentContextWrapper contextWrapper = new FragmentContextWrapper(Objects.requireNonNull(super.getContext()));
            E0.b_2 observer = new E0.b_2(1, contextWrapper);
            contextWrapper.baseInflater = null;
            getLifecycle().addObserver(observer);
            this.componentContext = contextWrapper;
            ((SelfContainer) (FragmentGetContextFixEntryPoint) EntryPoints.get(super.getContext(), FragmentGetContextFixEntryPoint.class)).getClass();

            // The set built here is always empty, so the size check never throws and the else
            // branch sets the flag to true.
            ImmutableSet<Boolean> flags = ImmutableSet.of();
            boolean singleFlag = flags.size() <= 1;
            if (!singleFlag) {
                throw new IllegalStateException("Cannot bind the flag @DisableFragmentGetContextFix more than once.");
            }

            boolean disabled;
            if (!flags.isEmpty()) {
                disabled = (Boolean) flags.iterator().next();
            } else {
                disabled = true;
            }

            this.disableGetContextFix = disabled;
        }
    }

    /**
     * Tries three steps in order: the general overlay settings screen without package data, then
     * the app-details screen for this package if that launch throws, then a toast asking for
     * manual enabling if both throw. Results of either launch go to the overlay launcher's
     * PermissionResultHandler.
     */
    public final void requestOverlayPermission() {
        ActivityResultLauncher launcher = this.overlayPermissionLauncher;

        try {
            launcher.launch(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"));
            AppCompatActivity activity = getActivity();
            if (activity != null) {
                ToastUtil.showToast(activity, "Find and select '" + getString(R.string.app_name) + "' from the list");
            }
        } catch (Exception e) {
            Tracer.fail();

            try {
                Intent appDetailsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                appDetailsIntent.setData(Uri.parse("package:" + context.getPackageName()));
                launcher.launch(appDetailsIntent);
                AppCompatActivity activity = getActivity();
                if (activity != null) {
                    ToastUtil.showToast(activity, "Navigate to 'Display over other apps' option");
                }
            } catch (Exception e1) {
                Tracer.fail();
                AppCompatActivity activity = getActivity();
                if (activity != null) {
                    ToastUtil.showToast(activity, "Please manually enable 'Display over other apps' permission in Settings");
                }
            }
        }

    }

    /**
     * Prefers the overlay settings screen with this package's URI. resolveActivity checks that
     * some activity can handle it; if none can, or anything throws, it falls back to
     * requestOverlayPermission().
     */
    public final void tryOverlayPermissionSettings() {
        try {
            Intent permissionIntent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            permissionIntent.setData(Uri.parse("package:" + context.getPackageName()));
            if (permissionIntent.resolveActivity(context.getPackageManager()) != null) {
                this.overlayPermissionLauncher.launch(permissionIntent);
                AppCompatActivity activity = getActivity();
                if (activity != null) {
                    ToastUtil.showToast(activity, "Look for '" + getString(R.string.app_name) + "' in the list");
                }
            } else {
                requestOverlayPermission();
            }
        } catch (Exception e) {
            Tracer.fail();
            requestOverlayPermission();
        }

    }

    /**
     * The service starts only with overlay permission; otherwise the dialog is shown with three
     * AlarmFragmentActions handlers and nothing is started on this path.
     */
    public final void startServiceIfPermitted() {
        if (Settings.canDrawOverlays(context)) {
            startAlarmService();
            Tracer.log();
        } else {
            AppUtil.showPermissionRequiredDialog(requireContext(),
                    new AlarmFragmentActions(this, 4),
                    new AlarmFragmentActions(this, 5),
                    new AlarmFragmentActions(this, 0)
            ).show();
        }

    }

    public final void resetSwitch() {
        // The listeners are removed first so the programmatic uncheck does not reach them.
        // setupListeners() then reattaches them, the slider's one included.
        binding.switchCompat.setOnCheckedChangeListener(null);
        binding.slider.changeListeners.clear();
        binding.switchCompat.setChecked(false);
        // Clearing the preference keeps later updateUi() and onResume() calls showing the switch
        // as off.
        AlarmPreferences.setAlarmEnabled(false);
        setupListeners();
    }

    public final void setupListeners() {
        // updateUi() attaches AlarmSwitchListener variant 0 and this attaches variant 1.
        // onViewCreated() calls updateUi() then setupListeners(), so variant 1 stays attached
        // there. onResume() ends with updateUi(), so variant 0 stays attached after it.
        binding.switchCompat.setOnCheckedChangeListener(new AlarmSwitchListener(this, 1));
        // This adds rather than replaces, so resetSwitch() clears the list first; calling here
        // without clearing would leave one more slider listener each time.
        binding.slider.changeListeners.add(new SliderChangeListener(0, this));
        ToastUtil.bindTouchHandler(binding.container, new AlarmViewHandler(this, 1));
    }

    /**
     * Exceptions are split by type only to choose the reason text. SecurityException and
     * IllegalStateException are caught before the general Exception, and every path ends in
     * handleServiceStartFailure(), which unchecks the switch.
     */
    public final void startAlarmService() {

        Tracer.log();

        try {
            Intent serviceIntent = new Intent(context, AlarmService.class);

            // startForegroundService exists only from API 26, so older versions use startService.
            if (Build.VERSION.SDK_INT >= 26) {
                Tracer.log();
                context.startForegroundService(serviceIntent);
                Tracer.log();
            } else {
                Tracer.log();
                context.startService(serviceIntent);
                Tracer.log();
            }

            // Re-queried after the start call instead of assumed true.
            serviceRunning = AlarmService.isRunning(requireContext());
            AppCompatActivity activity = getActivity();
            if (activity != null) {
                ToastUtil.showToast(activity, "\ud83d\udd0b Alarm service enabled successfully!");
            }
        } catch (SecurityException e) {
            Tracer.fail();
            handleServiceStartFailure("Security exception: " + e.getMessage());
        } catch (IllegalStateException e) {
            Tracer.fail();
            handleServiceStartFailure("Cannot start service in current state: " + e.getMessage());
        } catch (Exception e) {
            Tracer.fail();
            handleServiceStartFailure("Failed to start service: " + e.getMessage());
        }

    }

    // Interface method implementation for generated component access
    @Override
    public final Object generatedComponent() {
        // componentManager is volatile, so the second check sees an instance published by another
        // thread. The lock makes only one manager get built.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // After the first call the same manager is reused, so every later call goes to one
        // FragmentComponentManager.
        return componentManager.generatedComponent();
    }


    /**
     * The switch shows checked only when the preference and the overlay permission are both true.
     * For example, a true preference with no permission gives an unchecked switch, but unlike
     * onResume() the preference is left unchanged here. The listener is detached during setChecked
     * so the programmatic change reaches no listener.
     */
    public final void updateUi() {
        binding.switchCompat.setOnCheckedChangeListener(null);
        boolean hasOverlayPermission = Settings.canDrawOverlays(context);
        SharedPreferences preferences = AlarmPreferences.preferences;
        boolean isAlarmEnabled = preferences.getBoolean("IS_ALARM_ENABLE", false);
        boolean enableState = isAlarmEnabled && hasOverlayPermission;
        binding.switchCompat.setChecked(enableState);
        float limit = AlarmPreferences.getFullBatteryLimit();
        binding.slider.setValue(limit);
        String limitText = getString(R.string.full_battery_limit, AlarmPreferences.getFullBatteryLimit());
        binding.valueText.setText(limitText);

        binding.switchCompat.setOnCheckedChangeListener(new AlarmSwitchListener(this, 0));
    }

    /**
     * Before inject() has run, a missing host context gives null; after that, inject() returns
     * early and the existing wrapper is returned.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return componentContext;
    }


    /**
     * On first attach componentContext is null, so the check passes. Later, the wrapper is
     * unwrapped to its first Activity or non-wrapper base. For example, a wrapper over activity A
     * with a new attach to activity B gives a mismatch and throws.
     */
    @Override
    public final void onAttach(Activity activity) {
        mCalled = true;
        Context component = this.componentContext;
        boolean sameContext;
        if (component != null) {
            // Unwraps the context down to its activity
            while (component instanceof ContextWrapper && !(component instanceof Activity)) {
                component = ((ContextWrapper) component).getBaseContext();
            }
            sameContext = component == activity;
        } else {
            sameContext = true;
        }

        if (!sameContext) {
            throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }
        inject();
        // The flag limits the component access to once per instance. Both onAttach methods can reach
        // this point.
        if (!this.injected) {
            this.injected = true;
            ((AlarmFragmentComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The Fragment base onAttach(Context) can call onAttach(Activity) when the host has an
        // activity, so this may be the second pass through the injected check.
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            ((AlarmFragmentComponent) generatedComponent()).getClass();
        }

        // The attaching context must be an AppCompatActivity, otherwise the cast throws.
        this.context = (AppCompatActivity) context;
    }

    /**
     * Picks the platform fade-in or fade-out animation from enter, loading it through the context
     * field set in onAttach(Context).
     */
    @Override
    public final Animation onCreateAnimation(boolean enter) {
        Animation animation;
        if (enter) {
            animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        } else {
            animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
        }

        return animation;
    }

}
