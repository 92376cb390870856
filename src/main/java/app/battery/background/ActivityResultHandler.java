/*
 * Receives the results that SettingsFragment launches and keeps the low-battery switch, the saved
 * preference and the alarm service in step with them. Action 0 handles the return from the overlay
 * settings screen by checking the permission directly. Any other action treats the result as the
 * Boolean outcome of a permission request.
 */
package app.battery.background;

import android.content.Context;
import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;

import app.actions.AlarmPreferences;
import app.util.AppUtil;

import com.selronor.batteryalarm.presentation.fragments.SettingsFragment;

import util.ToastUtil;

// SettingsFragment's results: overlay settings screen (0) and notification permission (otherwise).
public final class ActivityResultHandler implements ActivityResultCallback {
    public final SettingsFragment fragment;
    public final int action;

    public ActivityResultHandler(SettingsFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onActivityResult(Object obj) {
        SettingsFragment f = fragment;
        // getActivity can be null once the fragment is detached, which is why every toast below is
        // guarded on host.
        Context host = f.getActivity();
        if (action == 0) {
            // The overlay screen returns no useful result, so the permission is checked again here
            // rather than read from obj.
            if (Settings.canDrawOverlays(f.requireContext())) {
                f.binding.tvBatteryLimitSwitch.setChecked(true);
                AlarmPreferences.setLowBatteryAlarmEnabled(true);
                f.startAlarmService();
                if (host != null) ToastUtil.showToast(host, "Permission granted! Low battery alarm service is now active.");
            } else {
                f.binding.tvBatteryLimitSwitch.setChecked(false);
                AlarmPreferences.setLowBatteryAlarmEnabled(false);
                // After a refusal, the switch and the preference are already reset to off before
                // the explanatory dialog is shown.
                AppUtil.showPermissionDeniedDialog(f.requireContext(), new OverlayDialogListener(f, 0), new ViewModelInitializer(0)).show();
            }
        } else if ((Boolean) obj) {
            f.onAlarmToggleOn();
        } else {
            f.disableAlarm();
            if (host != null) ToastUtil.showToast(host, "Notification permission is required for low battery alarm service");
        }
    }
}
