/*
 * Keeps the alarm preference and the alarm service in step with the switch: each check change
 * stores the new state first, then asks the fragment to enable or disable the service.
 */
package app.battery.background;

import android.widget.CompoundButton;

import com.selronor.batteryalarm.presentation.fragments.AlarmFragment;

import app.actions.AlarmPreferences;

// Saves the alarm switch state and applies it to the service.
public final class AlarmSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;

    public final AlarmFragment fragment;

    public AlarmSwitchListener(AlarmFragment alarmFragment, int i) {
        this.mode = i;
        this.fragment = alarmFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z3) {
        // Both modes run the same two steps, so the mode value does not change behaviour.
        switch (this.mode) {
            case 0:
                AlarmPreferences.setAlarmEnabled(z3);
                this.fragment.setServiceEnabled(z3);
                break;
            default:
                AlarmPreferences.setAlarmEnabled(z3);
                this.fragment.setServiceEnabled(z3);
                break;
        }
    }
}
