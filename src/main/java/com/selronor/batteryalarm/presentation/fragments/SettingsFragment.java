/*
 * Drives a settings screen for a low battery alarm: it builds the view binding, mirrors stored
 * preferences into a switch and a slider, and starts a background service when the switch is
 * turned on. onAttach stores the host activity in context, onCreateView fills binding,
 * onViewCreated loads an optional native ad and wires the listeners, and onResume refreshes the
 * controls from AlarmPreferences each time the screen comes back. Turning the alarm on needs the
 * draw-over-other-apps permission; without it a dialog is shown, and the overlay settings are
 * reached through a chain of intents, each launched through overlayLauncher. A failed service
 * start unchecks the switch and clears the stored flag.
 */
package com.selronor.batteryalarm.presentation.fragments;

import databinding.FragmentSettingsBinding;

import app.actions.ActionFunction;
import app.actions.AlarmPreferences;
import app.ads.AdManager;
import app.battery.background.ActivityResultHandler;
import app.battery.background.CheckedChangeListener;
import app.battery.background.OverlayDialogListener;
import app.battery.background.SettingsClickListener;
import app.battery.background.SliderChangeListener;
import app.battery.background.ViewClickListener;
import app.util.AppUtil;

import logging.AppLogger;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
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

import com.google.android.gms.ads.nativead.NativeAd;

import app.util.NetworkUtil;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.selronor.batteryalarm.R;
import com.selronor.batteryalarm.services.AlarmService;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;

import views.ViewUtils;

import log.Logger;

import java.util.Objects;

/**
 * Lifecycle order matters here: onAttach sets context before onCreateView, and onViewCreated and
 * onResume then read both binding and context, so neither field may be touched before those
 * callbacks have run.
 */
public final class SettingsFragment extends Fragment {
    /**
     * Set in onCreateView and read by every later UI method; nothing here clears it in
     * onDestroyView, so it keeps the last view tree until the next onCreateView replaces it.
     */
    public FragmentSettingsBinding binding;
    public AppCompatActivity context;
    /**
     * Refreshed from AlarmService.isRunning in onResume and after a start request in
     * startAlarmService that did not throw; a failed start leaves the earlier value in place.
     */
    public boolean isServiceRunning;
    /**
     * Read in onDestroyView, which acts on it only when it is non-null.
     */
    public NativeAd nativeAd;
    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment is created. Every overlay-settings intent goes through this launcher, so
     * each of their results arrives at the ActivityResultHandler built with tag 0.
     */
    public final ActivityResultLauncher overlayLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0));
    /**
     * Uses the RequestPermission contract, so launch takes a permission name string; its result
     * goes to the ActivityResultHandler built with tag 1.
     */
    public final ActivityResultLauncher requestLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultHandler(this, 1));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.fragment_settings, viewGroup, false);
        int i2 = R.id.adContainer;
        FrameLayout frameLayout = (FrameLayout) AppUtil.findViewByIdRecursive(view, R.id.adContainer);
        if (frameLayout != null) {
            i2 = R.id.headerRoot;
            if (((ConstraintLayout) AppUtil.findViewByIdRecursive(view, R.id.headerRoot)) != null) {
                i2 = R.id.ivReset;
                MaterialButton materialButton = (MaterialButton) AppUtil.findViewByIdRecursive(view, R.id.ivReset);
                if (materialButton != null) {
                    i2 = R.id.sectionLayout1;
                    ConstraintLayout constraintLayout = (ConstraintLayout) AppUtil.findViewByIdRecursive(view, R.id.sectionLayout1);
                    if (constraintLayout != null) {
                        i2 = R.id.sectionLayout2;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) AppUtil.findViewByIdRecursive(view, R.id.sectionLayout2);
                        if (constraintLayout2 != null) {
                            i2 = R.id.sectionLayout3;
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) AppUtil.findViewByIdRecursive(view, R.id.sectionLayout3);
                            if (constraintLayout3 != null) {
                                i2 = R.id.sectionLayout4;
                                ConstraintLayout constraintLayout4 = (ConstraintLayout) AppUtil.findViewByIdRecursive(view, R.id.sectionLayout4);
                                if (constraintLayout4 != null) {
                                    i2 = R.id.sectionLayout5;
                                    ConstraintLayout constraintLayout5 = (ConstraintLayout) AppUtil.findViewByIdRecursive(view, R.id.sectionLayout5);
                                    if (constraintLayout5 != null) {
                                        i2 = R.id.text_title1;
                                        if (((ImageView) AppUtil.findViewByIdRecursive(view, R.id.text_title1)) != null) {
                                            i2 = R.id.text_title2;
                                            ImageView imageView = (ImageView) AppUtil.findViewByIdRecursive(view, R.id.text_title2);
                                            if (imageView != null) {
                                                i2 = R.id.text_title3;
                                                if (((ImageView) AppUtil.findViewByIdRecursive(view, R.id.text_title3)) != null) {
                                                    i2 = R.id.text_title4;
                                                    if (((ImageView) AppUtil.findViewByIdRecursive(view, R.id.text_title4)) != null) {
                                                        i2 = R.id.text_title5;
                                                        if (((ImageView) AppUtil.findViewByIdRecursive(view, R.id.text_title5)) != null) {
                                                            i2 = R.id.text_title6;
                                                            if (((ImageView) AppUtil.findViewByIdRecursive(view, R.id.text_title6)) != null) {
                                                                i2 = R.id.imageView12;
                                                                if (((ImageView) AppUtil.findViewByIdRecursive(view, R.id.imageView12)) != null) {
                                                                    i2 = R.id.imageView13;
                                                                    if (((ImageView) AppUtil.findViewByIdRecursive(view, R.id.imageView13)) != null) {
                                                                        i2 = R.id.imageView14;
                                                                        if (((ImageView) AppUtil.findViewByIdRecursive(view, R.id.imageView14)) != null) {
                                                                            i2 = R.id.textView10;
                                                                            if (((TextView) AppUtil.findViewByIdRecursive(view, R.id.textView10)) != null) {
                                                                                i2 = R.id.textView11;
                                                                                if (((TextView) AppUtil.findViewByIdRecursive(view, R.id.textView11)) != null) {
                                                                                    i2 = R.id.textView13;
                                                                                    if (((TextView) AppUtil.findViewByIdRecursive(view, R.id.textView13)) != null) {
                                                                                        i2 = R.id.textView14;
                                                                                        if (((TextView) AppUtil.findViewByIdRecursive(view, R.id.textView14)) != null) {
                                                                                            i2 = R.id.textView16;
                                                                                            if (((TextView) AppUtil.findViewByIdRecursive(view, R.id.textView16)) != null) {
                                                                                                i2 = R.id.title_text_wrapper;
                                                                                                LinearLayout linearLayout = (LinearLayout) AppUtil.findViewByIdRecursive(view, R.id.title_text_wrapper);
                                                                                                if (linearLayout != null) {
                                                                                                    i2 = R.id.title_wrapper;
                                                                                                    if (((NestedScrollView) AppUtil.findViewByIdRecursive(view, R.id.title_wrapper)) != null) {
                                                                                                        i2 = R.id.tv_battery_limit_slider;
                                                                                                        Slider slider = (Slider) AppUtil.findViewByIdRecursive(view, R.id.tv_battery_limit_slider);
                                                                                                        if (slider != null) {
                                                                                                            i2 = R.id.tv_battery_limit_switch;
                                                                                                            SwitchCompat switchCompat = (SwitchCompat) AppUtil.findViewByIdRecursive(view, R.id.tv_battery_limit_switch);
                                                                                                            if (switchCompat != null) {
                                                                                                                i2 = R.id.tv_battery_set_limit_input;
                                                                                                                TextView textView = (TextView) AppUtil.findViewByIdRecursive(view, R.id.tv_battery_set_limit_input);
                                                                                                                if (textView != null) {
                                                                                                                    i2 = R.id.tv_battery_set_limit_title;
                                                                                                                    if (((TextView) AppUtil.findViewByIdRecursive(view, R.id.tv_battery_set_limit_title)) != null) {
                                                                                                                        i2 = R.id.tv_battery_set_limit_title_sub;
                                                                                                                        if (((TextView) AppUtil.findViewByIdRecursive(view, R.id.tv_battery_set_limit_title_sub)) != null) {
                                                                                                                            i2 = R.id.v_seprator;
                                                                                                                            View separatorView = AppUtil.findViewByIdRecursive(view, R.id.v_seprator);
                                                                                                                            if (separatorView != null) {
                                                                                                                                i2 = R.id.v_seprator_1;
                                                                                                                                if (((LinearLayout) AppUtil.findViewByIdRecursive(view, R.id.v_seprator_1)) != null) {
                                                                                                                                    // Only the views kept in locals reach the binding.
                                                                                                                                    // Several arguments share the ConstraintLayout type,
                                                                                                                                    // so swapping two of them would still compile; the
                                                                                                                                    // order must match FragmentSettingsBinding's
                                                                                                                                    // constructor.
                                                                                                                                    FragmentSettingsBinding fragmentSettingsBinding = new FragmentSettingsBinding((ConstraintLayout) view, frameLayout, materialButton, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, imageView, linearLayout, slider, switchCompat, textView, separatorView);
                                                                                                                                    this.binding = fragmentSettingsBinding;
                                                                                                                                    ConstraintLayout root = fragmentSettingsBinding.getRoot();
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
        // Reached only when some lookup returned null. Example: if ivReset is absent, the
        // adContainer and headerRoot checks pass, i2 was last set to R.id.ivReset, and the message
        // ends with that resource's name in the package:id/ivReset form.
        String resourceName = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // The androidx Fragment checks mCalled after each lifecycle callback and throws
        // SuperNotCalledException when it is false; setting it here satisfies that check.
        mCalled = true;
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.a();
        }
    }

    @Override
    public final void onResume() {
        // Same mCalled bookkeeping as in onDestroyView.
        mCalled = true;
        int i2 = AlarmService.NONE;
        // requireContext throws IllegalStateException when the fragment is detached; onResume runs
        // only while attached, so it returns the host here.
        this.isServiceRunning = AlarmService.isRunning(requireContext());
        Context context = this.context;
        // Read once, so the stored flag and the switch below are judged against the same
        // permission state.
        boolean canDrawOverlays = Settings.canDrawOverlays(context);
        SharedPreferences sharedPreferences = AlarmPreferences.preferences;
        // Brings the stored flag back in line when overlay permission was revoked outside the app.
        // Example: the flag is true and canDrawOverlays is false, so the flag is written false and
        // the switch below ends up unchecked.
        if (sharedPreferences.getBoolean("IS_LOW_BATTERY_ALARM_ENABLE", false) && !canDrawOverlays) {
            AlarmPreferences.setLowBatteryAlarmEnabled(false);
        }
        FragmentSettingsBinding fragmentSettingsBinding = this.binding;
        // The listeners from onViewCreated are already attached, and CompoundButton calls its
        // listener only when the checked state really changes, so a flip made here reaches
        // CheckedChangeListener.
        fragmentSettingsBinding.tvBatteryLimitSwitch.setChecked(sharedPreferences.getBoolean("IS_LOW_BATTERY_ALARM_ENABLE", false) && canDrawOverlays);
        FragmentSettingsBinding fragmentSettingsBinding2 = this.binding;
        // The default 20 applies when LOW_BATTERY_LIMIT was never saved. Material's Slider throws
        // when a value lies outside its range or off its step size, so any stored limit has to
        // respect the bounds configured for this slider.
        fragmentSettingsBinding2.tvBatteryLimitSlider.setValue(sharedPreferences.getInt("LOW_BATTERY_LIMIT", 20));
        FragmentSettingsBinding fragmentSettingsBinding3 = this.binding;
        // The same stored limit, again defaulting to 20, is passed as the integer argument of the
        // string resource, so the label and the slider always show one number.
        fragmentSettingsBinding3.tvBatteryLimitInput.setText(getString(R.string.permission_required_message, sharedPreferences.getInt("LOW_BATTERY_LIMIT", 20)));
    }

    @Override
    public final void onViewCreated(View view) {
        AppCompatActivity hostActivity = getActivity();
        // The native ad is loaded only when a host activity is present and the device is online.
        // Listeners are set up either way.
        if (hostActivity != null && NetworkUtil.isOnline(hostActivity)) {
            // The ad unit ID comes from a string resource; AdManager places the ad in adContainer
            // and is given the ViewClickListener built with tag 0 as its callback.
            String string = hostActivity.getString(R.string.admob_native_small);
            FragmentSettingsBinding fragmentSettingsBinding = this.binding;
            AdManager.loadNativeAd(hostActivity, string, fragmentSettingsBinding.adContainer, new ViewClickListener(this, 0));
        }
        setUpListeners();
    }

    /**
     * Turns a failed service start into a switched-off alarm plus a message. Example: a
     * SecurityException with message "x" ends as the toast text "❌ Cannot start low battery alarm
     * service. Security exception: x".
     */
    public final void handleServiceError(String message) {
        // Runs before the toast, so the switch and the stored flag are already off even when no
        // activity is left to show the message.
        disableAlarm();
        AppCompatActivity hostActivity = getActivity();
        if (hostActivity != null) {
            ViewUtils.showToast(hostActivity, "❌ Cannot start low battery alarm service. " + message);
        }
    }

    /**
     * Later steps of the overlay-settings chain: first the general overlay list, then this app's
     * details page, then only a toast. Each step is tried only when the one before threw, for
     * example an ActivityNotFoundException when no activity handles the intent.
     */
    public final void openOverlaySettingsFallback() {
        ActivityResultLauncher activityResultLauncher = this.overlayLauncher;
        try {
            // No data URI is set here, so settings shows the list of all apps, which is why the
            // toast tells the user which entry to pick.
            activityResultLauncher.launch(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"));
            AppCompatActivity hostActivity = getActivity();
            if (hostActivity != null) {
                ViewUtils.showToast(hostActivity, "Find and select '" + getString(R.string.app_name) + "' from the list");
            }
        } catch (Exception e) {
            AppLogger.logger.getClass();
            Logger.error(new Object[0]);
            try {
                // ACTION_APPLICATION_DETAILS_SETTINGS needs the package: URI to know which app's
                // page to open; it again goes through overlayLauncher, so the return is handled in
                // the same place as the other overlay steps.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Context context = this.context;
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                activityResultLauncher.launch(intent);
                AppCompatActivity hostActivity2 = getActivity();
                if (hostActivity2 != null) {
                    ViewUtils.showToast(hostActivity2, "Navigate to 'Display over other apps' option");
                }
            } catch (Exception e2) {
                AppLogger.logger.getClass();
                Logger.error(new Object[0]);
                AppCompatActivity hostActivity3 = getActivity();
                if (hostActivity3 != null) {
                    // Last resort: nothing is launched, and only this message is shown.
                    ViewUtils.showToast(hostActivity3, "Please manually enable 'Display over other apps' permission in Settings");
                }
            }
        }
    }

    /**
     * Preferred route to the overlay permission: the package: URI lets settings open this app's
     * entry directly. resolveActivity returns null when no activity matches the intent, and that
     * case and any thrown exception both fall back to openOverlaySettingsFallback.
     */
    public final void openOverlayPermissionSettings() {
        try {
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            Context context = this.context;
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            Context context2 = this.context;
            if (intent.resolveActivity(context2.getPackageManager()) != null) {
                // The result of this screen comes back to the ActivityResultHandler built with tag
                // 0.
                this.overlayLauncher.launch(intent);
                AppCompatActivity hostActivity = getActivity();
                if (hostActivity != null) {
                    ViewUtils.showToast(hostActivity, "Look for '" + getString(R.string.app_name) + "' in the list");
                }
            } else {
                openOverlaySettingsFallback();
            }
        } catch (Exception e) {
            AppLogger.logger.getClass();
            Logger.error(new Object[0]);
            openOverlaySettingsFallback();
        }
    }

    /**
     * With overlay permission already granted the service starts at once. Otherwise a permission
     * dialog is built with three OverlayDialogListener callbacks, tags 1 to 3, and nothing is
     * started until the user acts on that dialog.
     */
    public final void onAlarmToggleOn() {
        Context context = this.context;
        if (Settings.canDrawOverlays(context)) {
            startAlarmService();
            AppLogger.logger.getClass();
            Logger.debug(new Object[0]);
            return;
        }
        AppUtil.showPermissionRequiredDialog(requireContext(), new OverlayDialogListener(this, 1), new OverlayDialogListener(this, 2), new OverlayDialogListener(this, 3)).show();
    }

    /**
     * Turns the alarm off in both places, the switch and the stored flag through
     * AlarmPreferences.setLowBatteryAlarmEnabled(false). Because handleServiceError calls it,
     * every failed start ends with the switch unchecked.
     */
    public final void disableAlarm() {
        FragmentSettingsBinding fragmentSettingsBinding = this.binding;
        // The listeners are detached before unchecking so that this programmatic change does not run
        // the toggle handler again. setUpListeners puts them back at the end, the slider's one included.
        fragmentSettingsBinding.tvBatteryLimitSwitch.setOnCheckedChangeListener(null);
        fragmentSettingsBinding.tvBatteryLimitSlider.changeListeners.clear();
        FragmentSettingsBinding fragmentSettingsBinding2 = this.binding;
        fragmentSettingsBinding2.tvBatteryLimitSwitch.setChecked(false);
        AlarmPreferences.setLowBatteryAlarmEnabled(false);
        setUpListeners();
    }

    /**
     * Runs from onViewCreated and again from disableAlarm. The switch listener is replaced on each
     * call, while the slider list only grows, which is why disableAlarm clears it first. The
     * section and reset listeners are attached only while getActivity() is non-null; otherwise
     * only the switch, slider and root listeners exist.
     */
    public final void setUpListeners() {
        FragmentSettingsBinding fragmentSettingsBinding = this.binding;
        fragmentSettingsBinding.tvBatteryLimitSwitch.setOnCheckedChangeListener(new CheckedChangeListener(0, this));
        FragmentSettingsBinding fragmentSettingsBinding2 = this.binding;
        // This adds to the slider's listener list instead of replacing it, so disableAlarm clears
        // the list before it calls setUpListeners again.
        fragmentSettingsBinding2.tvBatteryLimitSlider.changeListeners.add(new SliderChangeListener(1, this));
        FragmentSettingsBinding fragmentSettingsBinding3 = this.binding;
        // The root's ActionFunction receives the binding rather than the fragment or the activity,
        // and it is attached even when there is no host activity.
        ViewUtils.setClickListener(fragmentSettingsBinding3.getRoot(), new ActionFunction(2, fragmentSettingsBinding3));
        AppCompatActivity hostActivity = getActivity();
        if (hostActivity != null) {
            ViewUtils.setClickListener(fragmentSettingsBinding3.sectionLayout4, new ViewClickListener(this, 1));
            // The integer passed to each listener class picks its behaviour inside that class, so
            // every tag here has to match what the class expects for that view.
            ViewUtils.setClickListener(fragmentSettingsBinding3.ivReset, new ActionFunction(3, hostActivity));
            ViewUtils.setClickListener(fragmentSettingsBinding3.sectionLayout5, new SettingsClickListener(this, hostActivity, 2));
            ViewUtils.setClickListener(fragmentSettingsBinding3.sectionLayout3, new SettingsClickListener(this, hostActivity, 3));
            ViewUtils.setClickListener(fragmentSettingsBinding3.sectionLayout2, new SettingsClickListener(this, hostActivity, 0));
            ViewUtils.setClickListener(fragmentSettingsBinding3.sectionLayout1, new SettingsClickListener(this, hostActivity, 1));
        }
    }

    /**
     * Starts AlarmService and reports the outcome by toast. Any exception goes through
     * handleServiceError, which unchecks the switch; the isServiceRunning refresh and the success
     * toast run only when the start call did not throw.
     */
    public final void startAlarmService() {
        AppLogger.logger.getClass();
        Logger.debug(new Object[0]);
        try {
            Context context = this.context;
            Intent intent = new Intent(context, (Class<?>) AlarmService.class);
            // From API 26 a plain startService is refused in many background states, so
            // startForegroundService is used; the service then has to call startForeground within
            // the system's time limit or the system stops it with an error.
            if (Build.VERSION.SDK_INT >= 26) {
                Logger.debug();
                Context context2 = this.context;
                Objects.toString(context2.startForegroundService(intent));
                Logger.debug();
            } else {
                Logger.debug();
                Context context3 = this.context;
                Objects.toString(context3.startService(intent));
                Logger.debug();
            }
            int i2 = AlarmService.NONE;
            // Both start calls only queue the request and return; the service's onCreate runs
            // later on the main thread.
            this.isServiceRunning = AlarmService.isRunning(requireContext());
            AppCompatActivity hostActivity = getActivity();
            if (hostActivity != null) {
                ViewUtils.showToast(hostActivity, "🔋 Low battery alarm service enabled successfully!");
            }
        } catch (SecurityException e) {
            AppLogger.logger.getClass();
            Logger.error(new Object[0]);
            handleServiceError("Security exception: " + e.getMessage());
        } catch (IllegalStateException e3) {
            AppLogger.logger.getClass();
            Logger.error(new Object[0]);
            handleServiceError("Cannot start service in current state: " + e3.getMessage());
        } catch (Exception e5) {
            AppLogger.logger.getClass();
            Logger.error(new Object[0]);
            handleServiceError("Failed to start service: " + e5.getMessage());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an AppCompatActivity. The other methods
        // read this.context and depend on this assignment having run.
        this.context = (AppCompatActivity) context;
    }

    @Override
    public final Animation onCreateAnimation(boolean enter) {
        if (enter) {
            AppCompatActivity hostActivity = this.context;
            return AnimationUtils.loadAnimation(hostActivity, android.R.anim.fade_in);
        }
        AppCompatActivity hostActivity2 = this.context;
        return AnimationUtils.loadAnimation(hostActivity2, android.R.anim.fade_out);
    }
}
