/*
 * Turns AlarmFragment dialog steps into zero-argument callbacks: each instance holds a fragment
 * and an action code, and invoke runs the matching step. The dialog cases build further instances,
 * so one dialog's buttons chain into the next step.
 */
package app.battery.background;

import app.util.AppUtil;

import com.selronor.batteryalarm.presentation.fragments.AlarmFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Dialog callbacks of AlarmFragment; the action index selects what runs.
public final class AlarmFragmentActions implements Function0 {
    public final int action;

    public final AlarmFragment fragment;

    public AlarmFragmentActions(AlarmFragment alarmFragment, int i) {
        this.action = i;
        this.fragment = alarmFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        AlarmFragment alarmFragment = this.fragment;
        switch (i) {
            case 0:
                // Code 0 shows the rationale dialog with callbacks of codes 1 and 2, so its
                // choices lead either to the overlay settings or to resetting the switch.
                AppUtil.showRationaleDialog(alarmFragment.requireContext(), new AlarmFragmentActions(alarmFragment, 1), new AlarmFragmentActions(alarmFragment, 2)).show();
                return Unit.INSTANCE;
            case 1:
                alarmFragment.tryOverlayPermissionSettings();
                return Unit.INSTANCE;
            case 2:
                alarmFragment.resetSwitch();
                return Unit.INSTANCE;
            case 3:
                // Code 3 builds callbacks with codes 4, 5 and 0; code 5 falls to the default
                // branch and resets the switch, while 0 reopens the rationale dialog.
                AppUtil.showPermissionRequiredDialog(alarmFragment.requireContext(), new AlarmFragmentActions(alarmFragment, 4), new AlarmFragmentActions(alarmFragment, 5), new AlarmFragmentActions(alarmFragment, 0)).show();
                return Unit.INSTANCE;
            case 4:
                alarmFragment.tryOverlayPermissionSettings();
                return Unit.INSTANCE;
            default:
                alarmFragment.resetSwitch();
                return Unit.INSTANCE;
        }
    }
}
