/*
 * Exercises the settings screen: the low-battery alarm switch, the limit slider, the link
 * sections, the lock-screen help dialog and the collapsible options. Each open builds MainActivity
 * and taps the bottom bar's settings entry. Overlay and notification permission are set through
 * Robolectric's ShadowSettings and the application shadow before a switch tap, and the inherited
 * helpers answer permission requests and read the started service and the latest toast. Results
 * are read from AlarmPreferences, the views, and the intents the screen starts.
 */
package com.selronor.batteryalarm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import app.actions.AlarmPreferences;

import com.google.android.material.slider.Slider;
import com.selronor.batteryalarm.presentation.MainActivity;
import com.selronor.batteryalarm.services.AlarmService;

import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** The low-battery alarm and the other settings (SettingsFragment), reached through the bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class LowAlarmSettingsTest extends AlarmScreenBase {
    /**
     * Builds a fresh activity on every call, so a second open reads the stored preferences and
     * current permission state into new views.
     */
    void open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(R.id.barSettings);
        sw = main.findViewById(R.id.tv_battery_limit_switch);
    }

    void click(int id) { click(main.findViewById(id)); }

    /**
     * Reads the stored low-battery flag directly, false when it was never written.
     */
    @Override
    boolean enabled() { return AlarmPreferences.preferences.getBoolean("IS_LOW_BATTERY_ALARM_ENABLE", false); }

    /**
     * Each call removes one intent from the started queue, so every started() pairs with the click
     * just before it.
     */
    Intent started() { return shadowOf(main).getNextStartedActivity(); }

    String label() { return ((TextView) main.findViewById(R.id.tv_battery_set_limit_input)).getText().toString(); }

    @Test
    public void switchShowsStoredFlagOnlyWithOverlayAndSliderStoresLimit() {
        AlarmPreferences.setLowBatteryAlarmEnabled(true);
        open();
        // Without the overlay permission, a stored true flag shows unchecked and is itself cleared
        // to false.
        assertFalse(sw.isChecked());
        assertFalse(enabled());
        Slider slider = main.findViewById(R.id.tv_battery_limit_slider);
        // The slider starts at 20 here; moving it writes the whole-number limit under
        // LOW_BATTERY_LIMIT and updates the label at once.
        assertEquals(20f, slider.getValue(), 0f);
        assertEquals("20%", label());
        slider.setValue(15f);
        assertEquals(15, AlarmPreferences.preferences.getInt("LOW_BATTERY_LIMIT", 0));
        assertEquals("15%", label());
        AlarmPreferences.setLowBatteryAlarmEnabled(true);
        ShadowSettings.setCanDrawOverlays(true);
        open();
        // Only with both the flag and the overlay permission does a reopen show the switch on, and
        // the 15 stored above carries into the new views.
        assertTrue(sw.isChecked());
        assertEquals("15%", label());
    }

    @Test
    public void switchAsksNotificationPermissionThenStartsServiceAndOffOnlyClearsFlag() {
        ShadowSettings.setCanDrawOverlays(true);
        open();
        click(sw);
        // -1 and 0 match PackageManager's denied and granted values; a denial leaves the switch
        // off, the flag false, no service and a toast.
        answer(-1);
        assertFalse(sw.isChecked());
        assertFalse(enabled());
        assertNull(service());
        assertEquals("Notification permission is required for low battery alarm service", toast());

        open(); // a direct onRequestPermissionsResult leaves the activity's request flag set
        click(sw);
        answer(0);
        assertTrue(sw.isChecked());
        assertTrue(enabled());
        assertEquals(ALARM, service());
        assertEquals("🔋 Low battery alarm service enabled successfully!", toast());
        // Turning the switch off clears the flag but stops no service.
        click(sw);
        assertFalse(enabled());
        assertNull(shadowOf(app).getNextStoppedService());
    }

    @Test
    public void overlayMissingShowsDialogChainAndTakesResult() {
        // Notification permission is granted first, so only the overlay permission is missing and
        // the dialog chain is reached.
        shadowOf(app).grantPermissions(NOTIFY);
        open();
        click(sw);
        refuseEachWay();
        tap("⚠️ Permission Denied", R.id.btnTryAgain);
        tap(REQUIRED, R.id.btnGoToSettings);
        // A granted overlay result ends in the same state as a granted permission: switch on, flag
        // set, alarm service started and a toast.
        overlayResult(true);
        assertTrue(sw.isChecked());
        assertTrue(enabled());
        assertEquals(ALARM, service());
        assertEquals("Permission granted! Low battery alarm service is now active.", toast());
    }

    @Test
    public void sectionsOpenPagesShareAndRateWithWebFallback() {
        open();
        click(R.id.sectionLayout1);
        // Sections 1, 2, 5 and 3 each start one intent: the developer store page, an https page, a
        // share whose text ends with this app's listing link, and the market listing.
        assertEquals("/store/apps/developer", started().getData().getPath());
        click(R.id.sectionLayout2);
        assertEquals("https", started().getData().getScheme());
        click(R.id.sectionLayout5);
        Intent share = started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));
        click(R.id.sectionLayout3);
        assertEquals("market://details?id=" + app.getPackageName(), started().getDataString());

        shadowOf(app).checkActivities(true); // no store app: only a browser takes the web listing
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        click(R.id.sectionLayout3);
        assertEquals(web.getData(), started().getData());
    }

    @Test
    public void lockScreenHelpDialogOpensPageAndAppDetails() {
        open();
        click(R.id.ivReset);
        // Each dialog button closes the dialog before starting its intent, so the dialog is opened
        // again for the second button.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ivLockScreenHelp));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("https", started().getData().getScheme());
        click(R.id.ivReset);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnLockScreenSettings));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent details = started();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals("package:" + app.getPackageName(), details.getDataString());
    }

    @Test
    public void rootClickCollapsesAndExpandsOptions() {
        open();
        View options = main.findViewById(R.id.title_text_wrapper);
        ImageView arrow = main.findViewById(R.id.text_title2);
        // The clickable root is the header's grandparent; each click toggles the options wrapper
        // and swaps the arrow between down and up.
        View root = (View) main.findViewById(R.id.headerRoot).getParent().getParent();
        click(root);
        assertEquals(View.GONE, options.getVisibility());
        assertEquals(R.drawable.keyboard_arrow_down, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        click(root);
        assertEquals(View.VISIBLE, options.getVisibility());
        // Expanding restores full alpha as well as visibility.
        assertEquals(1f, options.getAlpha(), 0f);
        assertEquals(R.drawable.keyboard_arrow_up, shadowOf(arrow.getDrawable()).getCreatedFromResId());
    }
}
