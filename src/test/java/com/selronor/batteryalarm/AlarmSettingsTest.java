/*
 * Drives the full-battery alarm screen of MainActivity. open builds the activity and switches to
 * the alarm tab; the tests then flip the switch and check stored flags, service starts and stops,
 * dialogs and toasts. Turning the switch on goes through notification permission first, then
 * overlay permission with its chain of styled dialogs.
 */
package com.selronor.batteryalarm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import app.actions.AlarmPreferences;

import com.google.android.material.slider.Slider;
import com.selronor.batteryalarm.presentation.MainActivity;
import com.selronor.batteryalarm.services.AlarmService;

import java.util.List;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** The full-battery alarm screen, reached through the bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class AlarmSettingsTest extends AlarmScreenBase {
    static final String DENIED = "⚠️ Permission Denied";

    void open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.barAlarm));
        sw = main.findViewById(R.id.alarmSwitch);
    }

    @Override
    boolean enabled() { return AlarmPreferences.preferences.getBoolean("IS_ALARM_ENABLE", false); }

    String label() { return ((TextView) main.findViewById(R.id.tvFullBatteryLimit)).getText().toString(); }

    @Test
    public void switchShowsStoredFlagOnlyWithOverlayAndSliderStoresLimit() {
        AlarmPreferences.setAlarmEnabled(true);
        open();
        // Opening without overlay permission both unchecks the switch and clears the stored flag,
        // which is why the flag is set again before reopening.
        assertFalse(sw.isChecked());
        assertFalse(enabled());
        Slider slider = main.findViewById(R.id.fullBatterySlider);
        assertEquals(100f, slider.getValue(), 0f);
        // Moving the slider stores the limit at once and relabels it: 85f is stored as 85 and
        // shown as 85%.
        slider.setValue(85f);
        assertEquals(85, AlarmPreferences.getFullBatteryLimit());
        assertEquals("85%", label());
        AlarmPreferences.setAlarmEnabled(true);
        ShadowSettings.setCanDrawOverlays(true);
        // Going home and back re-reads state: with both the flag and overlay set, the switch comes
        // back checked and the label still shows the stored limit.
        click(main.findViewById(R.id.barHome));
        click(main.findViewById(R.id.barAlarm));
        assertTrue(((CompoundButton) main.findViewById(R.id.alarmSwitch)).isChecked());
        assertEquals("85%", label());
    }

    @Test
    public void switchAsksNotificationPermissionThenStartsServiceAndOffStopsIt() {
        ShadowSettings.setCanDrawOverlays(true);
        open();
        click(sw);
        // -1 is a denial and 0 a grant, matching PackageManager's PERMISSION_DENIED and
        // PERMISSION_GRANTED.
        answer(-1);
        assertFalse(sw.isChecked());
        assertFalse(enabled());
        assertNull(service());
        assertEquals("Notification permission is required for battery alarm service", toast());

        open(); // a direct onRequestPermissionsResult leaves the activity's request flag set
        // The running-services list is set up before the grant, ahead of the off click that
        // expects a stopped service.
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, AlarmService.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(List.of(info));
        click(sw);
        answer(0);
        assertTrue(sw.isChecked());
        assertTrue(enabled());
        assertEquals(ALARM, service());
        assertEquals("🔋 Alarm service enabled successfully!", toast());
        click(sw);
        assertEquals(ALARM, shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(enabled());
        assertEquals("🔋 Alarm service disabled!", toast());
    }

    @Test
    public void overlayMissingShowsStyledDialogChainAndTakesResult() {
        // Notification permission is pre-granted, so the first click goes straight to the overlay
        // check and shows the permission-required dialog.
        shadowOf(app).grantPermissions(NOTIFY);
        open();
        click(sw);
        Dialog d = ShadowDialog.getLatestDialog();
        String message = ((TextView) d.findViewById(R.id.tvMessage)).getText().toString();
        // The message names the app inside single quotes.
        assertTrue(message.contains("'" + app.getString(R.string.app_name) + "'"));
        Button settings = d.findViewById(R.id.btnGoToSettings), cancel = d.findViewById(R.id.btnCancel);
        assertEquals(app.getColor(R.color.white), settings.getCurrentTextColor());
        assertEquals(app.getColor(R.color.primary), cancel.getCurrentTextColor());
        assertTrue(cancel.getBackground() instanceof GradientDrawable);
        assertEquals(app.getColor(R.color.dark_gray), ((Button) d.findViewById(R.id.btnTryAgain)).getCurrentTextColor());
        assertFalse(settings.isAllCaps());
        refuseEachWay();
        // The last overlay refusal in refuseEachWay leaves a permission-denied dialog up, and Try
        // again there leads back to the required dialog.
        tap(DENIED, R.id.btnTryAgain);
        tap(REQUIRED, R.id.btnGoToSettings);
        overlayResult(false);
        tap(DENIED, R.id.btnCancel);
        assertFalse(sw.isChecked());
        click(sw);
        tap(REQUIRED, R.id.btnGoToSettings);
        // Only a granted overlay result turns the switch on, stores the flag, starts the service
        // and shows the success toast.
        overlayResult(true);
        assertTrue(sw.isChecked());
        assertTrue(enabled());
        assertEquals(ALARM, service());
        assertEquals("Permission granted! Alarm service is now active.", toast());
    }
}
