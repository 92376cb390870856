/*
 * Writes a battery limit chosen on a slider into the shared alarm preferences and refreshes the
 * matching label. Mode 0 expects its target to be an AlarmFragment and stores the full-battery
 * limit, while any other mode expects a SettingsFragment and stores the low-battery limit. A
 * target of the other type fails with a ClassCastException at the cast.
 */
package app.battery.background;

import android.content.SharedPreferences;
import android.widget.TextView;

import app.actions.AlarmPreferences;
import app.databinding.FragmentAlarmBinding;
import app.databinding.FragmentSettingsBinding;

import androidx.fragment.app.Fragment;

import com.google.android.material.slider.BaseSlider;
import com.google.android.material.slider.Slider;
import com.selronor.batteryalarm.R;
import com.selronor.batteryalarm.presentation.fragments.AlarmFragment;
import com.selronor.batteryalarm.presentation.fragments.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

// Stores a battery limit slider value: mode 0 the full limit, otherwise the low limit.
public final class SliderChangeListener implements com.google.android.material.slider.BaseOnChangeListener {
    public final int mode;
    public final Fragment target;

    public SliderChangeListener(int i, Fragment tVar) {
        this.mode = i;
        this.target = tVar;
    }

    public final void onSliderValueChanged(BaseSlider dVar, float f6) {
        Slider slider = (Slider) dVar;
        switch (this.mode) {
            case 0:
                // The float is truncated toward zero, so a slider value of 80.7 is stored and
                // shown as 80.
                int i = (int) f6;
                SharedPreferences sharedPreferences = AlarmPreferences.preferences;
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "sharedPreferences");
                SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                editorEdit.putInt("FULL_BATTERY_LIMIT", i);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so readers of the same SharedPreferences see the new limit
                // immediately.
                editorEdit.apply();
                AlarmFragment alarmFragment = (AlarmFragment) this.target;
                FragmentAlarmBinding fragmentAlarmBinding = alarmFragment.binding;
                if (fragmentAlarmBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) fragmentAlarmBinding.fullBatteryLimitText).setText(alarmFragment.getString(R.string.full_battery_limit, Integer.valueOf(i)));
                return;
            default:
                int i6 = (int) f6;
                SharedPreferences sharedPreferences2 = AlarmPreferences.preferences;
                Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "sharedPreferences");
                SharedPreferences.Editor editorEdit2 = sharedPreferences2.edit();
                editorEdit2.putInt("LOW_BATTERY_LIMIT", i6);
                editorEdit2.apply();
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                FragmentSettingsBinding fragmentSettingsBinding = settingsFragment.binding;
                // The preference is already saved before this check, so an uninitialized binding
                // throws only after the new low limit is stored.
                if (fragmentSettingsBinding != null) {
                    fragmentSettingsBinding.lowBatteryLimitText.setText(settingsFragment.getString(R.string.permission_required_message, Integer.valueOf(i6)));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
