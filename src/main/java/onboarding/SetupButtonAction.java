/*
 * Click handler whose constructor index picks the action; invoke ignores the clicked view and
 * returns Unit so it fits a Kotlin function type.
 */
package onboarding;

import android.content.Intent;
import android.net.Uri;

import com.selronor.batteryalarm.presentation.MainActivity;
import com.selronor.batteryalarm.presentation.setup.SetupActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** SetupActivity's buttons: 0 (Start) opens the main screen, 1 (Next) the overlay permission screen. */
public final class SetupButtonAction implements Function1<Object, Object> {
    public final SetupActivity activity;
    public final int index;

    public SetupButtonAction(SetupActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Object invoke(Object view) {
        SetupActivity a = activity;
        // Every index other than 0 takes the permission branch.
        if (index == 0) {
            a.startActivity(new Intent(a, MainActivity.class));
            // finish drops the setup screen, so Back from the main screen does not return to it.
            a.finish();
        } else {
            // onStart toasts if the permission is still missing on return.
            a.checkOverlayOnStart = true;
            // The flag is set before the launch so it is already true when onStart runs on return;
            // the package URI opens the overlay permission page for this package.
            a.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + a.getPackageName())));
        }
        return Unit.INSTANCE;
    }
}
