/*
 * Handles the two activity results the alarm screen waits for, selected by an action code. Code 0
 * checks the overlay permission and either turns the alarm on and starts the service, or unchecks
 * it and offers the denied dialog. Other codes receive the notification permission outcome as a
 * Boolean. Both paths keep the switch, the stored alarm flag and the service in step.
 */
package app.battery.background;

import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.SwitchCompat;

import app.actions.AlarmPreferences;
import app.databinding.FragmentAlarmBinding;
import app.util.AppUtil;

import com.selronor.batteryalarm.presentation.fragments.AlarmFragment;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import util.ToastUtil;

// Results of the overlay settings screen (0) and the notification permission request (otherwise).
public final class PermissionResultHandler implements ActivityResultCallback {
    public final int action;

    public final AlarmFragment fragment;

    public PermissionResultHandler(AlarmFragment alarmFragment, int i) {
        this.action = i;
        this.fragment = alarmFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.action;
        AlarmFragment alarmFragment = this.fragment;
        switch (i) {
            case 0:
                // The result object is not read; whether overlays are allowed is asked of the
                // system after the settings screen returns.
                if (Settings.canDrawOverlays(alarmFragment.requireContext())) {
                    FragmentAlarmBinding fragmentAlarmBinding = alarmFragment.binding;
                    if (fragmentAlarmBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwitchCompat) fragmentAlarmBinding.alarmSwitch).setChecked(true);
                    // The flag is stored after the switch is shown checked, and the service starts
                    // only after both.
                    AlarmPreferences.setAlarmEnabled(true);
                    alarmFragment.startAlarmService();
                    AppCompatActivity activity = alarmFragment.getActivity();
                    if (activity != null) {
                        ToastUtil.showToast(activity, "Permission granted! Alarm service is now active.");
                        break;
                    }
                } else {
                    FragmentAlarmBinding fragmentAlarmBinding2 = alarmFragment.binding;
                    if (fragmentAlarmBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwitchCompat) fragmentAlarmBinding2.alarmSwitch).setChecked(false);
                    AlarmPreferences.setAlarmEnabled(false);
                    // Callback code 3 of AlarmFragmentActions shows the permission-required
                    // dialog, and ViewModelInitializer code 0 only returns Unit, so the other
                    // choice does nothing further.
                    AppUtil.showPermissionDeniedDialog(alarmFragment.requireContext(), new AlarmFragmentActions(alarmFragment, 3), new ViewModelInitializer(0)).show();
                    break;
                }
                break;
            default:
                // Here the result is a Boolean; a null or non-Boolean value would throw on this
                // cast or unboxing.
                if (((Boolean) obj).booleanValue()) {
                    alarmFragment.startServiceIfPermitted();
                } else {
                    FragmentAlarmBinding fragmentAlarmBinding3 = alarmFragment.binding;
                    if (fragmentAlarmBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwitchCompat) fragmentAlarmBinding3.alarmSwitch).setOnCheckedChangeListener(null);
                    FragmentAlarmBinding fragmentAlarmBinding4 = alarmFragment.binding;
                    if (fragmentAlarmBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwitchCompat) fragmentAlarmBinding4.alarmSwitch).setChecked(false);
                    AlarmPreferences.setAlarmEnabled(false);
                    alarmFragment.setupListeners();
                    AppCompatActivity activity2 = alarmFragment.getActivity();
                    if (activity2 != null) {
                        ToastUtil.showToast(activity2, "Notification permission is required for battery alarm service");
                        break;
                    }
                }
                break;
        }
    }
}
