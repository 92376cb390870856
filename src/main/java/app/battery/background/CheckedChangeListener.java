/*
 * Reacts to the low-battery switch in SettingsFragment. Every change is saved to AlarmPreferences
 * first. Switching it on starts the alarm unless the service is already running or, on API 33 and
 * later, the notification permission still has to be requested.
 */
package app.battery.background;

import android.os.Build;
import android.widget.CompoundButton;

import app.actions.AlarmPreferences;

import androidx.core.content.ContextCompat;
import com.selronor.batteryalarm.presentation.fragments.SettingsFragment;

// Low-battery switch of SettingsFragment: saves the state and, when switched on, starts the service.
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;

    public CheckedChangeListener(int mode, SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // The preference is written before any permission check, so it already reads true while a
        // permission request is still pending.
        AlarmPreferences.setLowBatteryAlarmEnabled(checked);
        // Switching off changes only the flag: the service also serves the full alarm.
        if (!checked || fragment.isServiceRunning) return;
        // A result of 0 is PERMISSION_GRANTED. POST_NOTIFICATIONS is a runtime permission only
        // from API 33, so older versions skip straight to onAlarmToggleOn.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.POST_NOTIFICATIONS") != 0) {
            // The alarm does not start here; whatever callback is registered with requestLauncher
            // decides once the user answers.
            fragment.requestLauncher.launch("android.permission.POST_NOTIFICATIONS");
            return;
        }
        fragment.onAlarmToggleOn();
    }
}
