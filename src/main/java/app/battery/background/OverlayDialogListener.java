/*
 * Runs each step of the overlay-permission dialog flow on a SettingsFragment, with index choosing
 * the step. Index 0 builds the permission-required dialog wired to new listeners 1 to 3, and 3
 * builds a rationale dialog wired to 4 and 5. Indices 1 and 4 open the overlay permission
 * settings, while 2, 5 and any higher index disable the alarm.
 */
package app.battery.background;

import com.selronor.batteryalarm.presentation.fragments.SettingsFragment;

import app.util.AppUtil;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class OverlayDialogListener implements Function0 {
    public final int index;
    public final SettingsFragment fragment;

    public OverlayDialogListener(SettingsFragment settingsFragment, int i) {
        this.index = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                SettingsFragment settingsFragment = this.fragment;
                // Each new listener holds the same fragment, so every choice in the chained
                // dialogs acts on this screen.
                AppUtil.showPermissionRequiredDialog(settingsFragment.requireContext(), new OverlayDialogListener(settingsFragment, 1), new OverlayDialogListener(settingsFragment, 2), new OverlayDialogListener(settingsFragment, 3)).show();
                return Unit.INSTANCE;
            case 1:
                this.fragment.openOverlayPermissionSettings();
                return Unit.INSTANCE;
            case 2:
                this.fragment.disableAlarm();
                return Unit.INSTANCE;
            case 3:
                SettingsFragment settingsFragment4 = this.fragment;
                // The rationale step offers just two outcomes, settings or disabling the alarm,
                // with no further dialog.
                AppUtil.showRationaleDialog(settingsFragment4.requireContext(), new OverlayDialogListener(settingsFragment4, 4), new OverlayDialogListener(settingsFragment4, 5)).show();
                return Unit.INSTANCE;
            case 4:
                this.fragment.openOverlayPermissionSettings();
                return Unit.INSTANCE;
            default:
                this.fragment.disableAlarm();
                return Unit.INSTANCE;
        }
    }
}
