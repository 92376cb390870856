/*
 * Shared scaffolding for Robolectric tests of the alarm screens. Before each test it wipes stored
 * preferences and overlay permission; subclasses then open MainActivity, set main and sw, and
 * drive the switch with click, tap, answer and overlayResult. These helpers need a strict order.
 * The dialog named in tap must be the latest one shown, answer needs a pending permission request,
 * and overlayResult needs an overlay-settings activity already started for result.
 */
package com.selronor.batteryalarm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import app.actions.AlarmPreferences;

import com.selronor.batteryalarm.presentation.MainActivity;
import com.selronor.batteryalarm.services.AlarmService;

import java.time.Duration;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** What the full- and low-battery alarm screen tests share: the switch's permission flow and its dialogs. */
public abstract class AlarmScreenBase {
    static final String NOTIFY = "android.permission.POST_NOTIFICATIONS", ALARM = AlarmService.class.getName();
    static final String REQUIRED = "🔐 Permission Required", WHY = "🛡️ Why This Permission?";
    final Application app = RuntimeEnvironment.getApplication();
    MainActivity main;
    CompoundButton sw;

    @Before
    public void reset() {
        // commit writes synchronously, so nothing stored by an earlier test is left for the next
        // one.
        AlarmPreferences.preferences.edit().clear().commit();
        ShadowSettings.setCanDrawOverlays(false);
    }

    void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // the options animation
    }

    void tap(String title, int button) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) d.findViewById(R.id.tvTitle)).getText().toString());
        click(d.findViewById(button));
        // Each button must also dismiss its dialog; the next dialog in a chain then becomes the
        // latest one for the following tap.
        assertFalse(d.isShowing());
    }

    void answer(int grant) {
        var request = shadowOf(main).getLastRequestedPermission();
        assertEquals(NOTIFY, request.requestedPermissions[0]);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {grant});
    }

    void overlayResult(boolean granted) {
        // The overlay flag is set before the result is delivered, so the activity sees the new
        // overlay state when it handles the result.
        ShadowSettings.setCanDrawOverlays(granted);
        Intent overlay = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", overlay.getAction());
        shadowOf(main).receiveResult(overlay, 0, null);
    }

    abstract boolean enabled();

    /** From the permission-required dialog: Cancel; Try again then Cancel; Try again, Continue, overlay refused. */
    void refuseEachWay() {
        tap(REQUIRED, R.id.btnCancel);
        assertFalse(sw.isChecked());
        assertFalse(enabled());

        click(sw);
        tap(REQUIRED, R.id.btnTryAgain);
        tap(WHY, R.id.btnCancel);
        assertFalse(sw.isChecked());

        click(sw);
        tap(REQUIRED, R.id.btnTryAgain);
        tap(WHY, R.id.btnContinue);
        overlayResult(false);
        assertFalse(sw.isChecked());
        assertNull(service());
    }

    String toast() { return ShadowToast.getTextOfLatestToast(); }

    /**
     * Consumes the next started service, so each call sees a later start; null means nothing was
     * started since the last call.
     */
    String service() {
        Intent i = shadowOf(app).getNextStartedService();
        return i == null ? null : i.getComponent().getClassName();
    }
}
