/*
 * Drives the home, battery info, device info and guide screens through a real MainActivity under
 * Robolectric, checking the texts, views and wave settings they show. Each test builds the
 * activity with open, then pairs every tap or battery broadcast with idle, so queued main-thread
 * work runs before any assert. The main field is shared by all helpers and is replaced on every
 * open. The tests pin how the BatteryManager extras for status, health, temperature, voltage and
 * level map to text and colour. They also pin what a broadcast with no battery or no level leaves
 * unchanged.
 */
package com.selronor.batteryalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.selronor.batteryalarm.core.custom.WaveLoadingView;
import com.selronor.batteryalarm.presentation.MainActivity;

import java.io.File;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Home status, battery info, device info and guide screens, reached from MainActivity as a user does. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    private MainActivity main;

    /**
     * Runs every task queued on the paused main looper; without it, navigation, receivers and view
     * updates would still be pending when the asserts run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts MainActivity (home) and, if buttonId != 0, taps that view. */
    private void open(int buttonId) {
        // Each call replaces main with a newly created, started and resumed activity, so no view
        // state from an earlier open carries over.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        if (buttonId != 0) {
            tap(buttonId);
        }
    }

    private void tap(int id) {
        // performClick returns true only when a click listener ran, so a wrong id or a view
        // without a listener fails here rather than at a later assert.
        assertTrue(main.findViewById(id).performClick());
        idle();
    }

    private Intent battery(int level, int status) {
        // Marks the battery present and sets only level and status; tests chain temperature,
        // health, voltage and technology on top, and build intents without EXTRA_PRESENT to reach
        // the no-battery path.
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_STATUS, status);
    }

    private void send(Intent intent) {
        main.sendBroadcast(intent);
        idle();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private WaveLoadingView wave() {
        return main.findViewById(R.id.waveLoadingView);
    }

    @Test
    public void homeShowsLevelStatusAndBoltFromBatteryBroadcast() {
        open(0);
        // Status 2 is the platform's charging value, the only one that makes the bolt visible, as
        // homeStatusRule traces.
        send(battery(57, BatteryManager.BATTERY_STATUS_CHARGING));
        assertEquals("57%", text(R.id.tvLevel));
        assertEquals("Charging", text(R.id.tvStatus));
        assertEquals(View.VISIBLE, main.findViewById(R.id.icBolt).getVisibility());
    }

    @Test
    public void batteryInfoShowsBroadcastValuesAndNoBatteryToast() {
        open(R.id.batteryInfoButton);
        // Temperature comes in tenths of a degree, so 315 is 31.5 and is expected as 32°C; health
        // 2 is the platform's good value.
        send(battery(25, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315).putExtra(BatteryManager.EXTRA_HEALTH, 2)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200).putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
        assertEquals("Charging", text(R.id.tvStatus));
        assertEquals("25%", wave().getCenterTitle());
        assertEquals(25, wave().getProgressValue());
        // Level 25 lies in the 11 to 30 band traced in waveColourBands, hence level_2; charging
        // gives the 2000 ms wave and a visible animation, against 30000 ms for other listed
        // statuses.
        assertEquals(main.getColor(R.color.level_2), wave().getWaveColor());
        assertEquals(2000L, wave().getAnimDuration());
        assertEquals(View.VISIBLE, main.findViewById(R.id.lottieAnimationView).getVisibility());
        assertEquals("32°C", text(R.id.tvTemperature));
        assertEquals("Good", text(R.id.tvHealth));
        assertEquals("4200 mV", text(R.id.tvVoltage));
        assertEquals("Li-ion", text(R.id.tvTechnology));

        // EXTRA_PRESENT false must raise the toast and must not apply the level 90, so the title
        // stays 25%.
        send(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PRESENT, false)
                .putExtra(BatteryManager.EXTRA_LEVEL, 90));
        assertEquals("No battery found!", ShadowToast.getTextOfLatestToast());
        assertEquals("25%", wave().getCenterTitle());

        tap(R.id.backButton);
        // The wave view being gone while home's level text is found shows the back button swapped
        // the screen for home.
        assertNull(main.findViewById(R.id.waveLoadingView));
        assertNotNull(main.findViewById(R.id.tvLevel));
    }

    /** Puts the data directory on a volume that exists here, so the storage has a size. */
    @Implements(Environment.class)
    public static class ShadowDataDirectory extends ShadowEnvironment {
        @Implementation
        protected static File getDataDirectory() {
            // The expected storage value below reads this same directory, so the screen and the
            // assert measure one volume.
            return new File(System.getProperty("java.io.tmpdir"));
        }
    }

    @Test
    @Config(shadows = ShadowDataDirectory.class)
    public void deviceInfoFillsAllTenFieldsFromTheDevice() throws InterruptedException {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // About 7.59 GiB of total memory, which the screen must show as 8 GB.
        memory.totalMem = 7L * 1024 * 1024 * 1024 + 600L * 1024 * 1024;
        open(0);
        // Set after the activity exists but before the device info tap, so the screen reads this
        // value when it loads.
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // A default locale that writes a decimal comma must not turn the storage into 0.0.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            tap(R.id.deviceInfoButton);
            // The loader reads the ABIs and the storage on the IO dispatcher and writes the resolution last.
            for (int i = 0; i < 500 && text(R.id.tvScreenResolution).isEmpty(); i++) {
                Thread.sleep(10);
                idle();
            }
        } finally {
            // Restored in finally so a failed wait cannot leave later tests with a German default
            // locale.
            Locale.setDefault(locale);
        }
        DisplayMetrics dm = main.getResources().getDisplayMetrics();
        // Rounded to two decimals and turned into text by Java's double concatenation, which
        // always writes a dot whatever the default locale, so the screen's storage text has to use
        // a dot too.
        double storage = Math.round(Environment.getDataDirectory().getTotalSpace() / 1073741824.0 * 100) / 100.0;
        // The expected strings come from Build at run time, so they follow whatever device the
        // runner emulates.
        assertEquals(Build.BRAND + " " + Build.DEVICE, text(R.id.tvDeviceName));
        assertEquals(Build.BRAND, text(R.id.tvBrand));
        assertEquals(Build.ID, text(R.id.tvBuildId));
        assertEquals(Build.MODEL, text(R.id.tvModel));
        assertEquals(Build.VERSION.RELEASE, text(R.id.tvAndroidVersion));
        assertEquals(String.join(", ", Build.SUPPORTED_ABIS), text(R.id.tvCpu));
        assertEquals("8 GB", text(R.id.tvTotalRam));
        assertEquals(storage + " GB (without system reserved)", text(R.id.tvAvailableRam));
        assertEquals(Build.FINGERPRINT, text(R.id.tvFingerprint));
        // The resolution is expected height first, then width.
        assertEquals(dm.heightPixels + " x " + dm.widthPixels, text(R.id.tvScreenResolution));

        tap(R.id.backButton);
        assertNotNull(main.findViewById(R.id.tvLevel));
    }

    @Test
    public void guideShowsSevenSlidesWithDotsFollowingThePageAndNavigatesUp() {
        open(R.id.barGuide);
        ViewPager2 pager = main.findViewById(R.id.viewPager2);
        LinearLayout dots = main.findViewById(R.id.dotsIndicator);
        // Seven slides and one dot per slide, with only the current page's dot selected.
        assertEquals(7, pager.getAdapter().getItemCount());
        assertEquals(7, dots.getChildCount());
        assertSelectedDot(dots, 0);
        assertTrue(((TextView) pager.findViewById(R.id.slideText)).getText().toString().startsWith("1. "));

        long t = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        // A drag from 90% to 10% of the pager width at mid height over 100 ms counts as a swipe to
        // the next page; all three events share down time t.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, pager.getWidth() * 0.9f, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, pager.getWidth() * 0.5f, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, pager.getWidth() * 0.1f, y, 0));
        assertEquals(1, pager.getCurrentItem());
        assertSelectedDot(dots, 1);
        // A jump made in code must move the selection too, so the dots follow page changes and not
        // only touches.
        pager.setCurrentItem(6);
        assertSelectedDot(dots, 6);
        assertTrue(((TextView) pager.findViewById(R.id.slideText)).getText().toString().startsWith("7. "));

        tap(R.id.animationToolbar);
        assertNull(main.findViewById(R.id.viewPager2));
        assertNotNull(main.findViewById(R.id.tvLevel));
    }

    /**
     * Checks every dot, so a missing selection and an extra one both fail, and the message names
     * the dot's index.
     */
    private static void assertSelectedDot(LinearLayout dots, int page) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            assertEquals("dot " + i, i == page, dots.getChildAt(i).isSelected());
        }
    }

    @Test
    public void homeStatusRule() {
        open(0);
        // Codes 1, 3, 4 and 5 are the platform's unknown, discharging, not charging and full; 9 is
        // unlisted and reads Discharging on home. Code 2 comes last so the state is Charging
        // before the no-battery broadcast, and the level runs from 40 to 45.
        int[] codes = {1, 3, 4, 5, 9, 2};
        String[] texts = {"Unknown", "Discharging", "Not Charging", "Full", "Discharging", "Charging"};
        for (int i = 0; i < codes.length; i++) {
            send(battery(40 + i, codes[i]));
            assertEquals(texts[i], text(R.id.tvStatus));
            assertEquals(codes[i] == 2 ? View.VISIBLE : View.GONE, main.findViewById(R.id.icBolt).getVisibility());
        }
        // Without a battery only the level changes.
        send(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 12)
                .putExtra(BatteryManager.EXTRA_STATUS, 3));
        assertEquals("12%", text(R.id.tvLevel));
        // Status 3 in that intent is ignored, so the text and the bolt stay as the last loop round
        // with code 2 left them.
        assertEquals("Charging", text(R.id.tvStatus));
        assertEquals(View.VISIBLE, main.findViewById(R.id.icBolt).getVisibility());
    }

    @Test
    public void batteryInfoStatusAndHealthRules() {
        open(R.id.batteryInfoButton);
        int[] codes = {1, 3, 4, 5, 9};
        String[] texts = {"Unknown", "Discharging", "Not Charging", "Full", "None"};
        for (int i = 0; i < codes.length; i++) {
            // Each round starts from charging, so the unlisted code 9 can show it keeps the
            // visible animation and the 2000 ms wave rather than resetting them.
            send(battery(50, BatteryManager.BATTERY_STATUS_CHARGING));
            send(battery(50, codes[i]));
            assertEquals(texts[i], text(R.id.tvStatus));
            // An unlisted status writes "None" and leaves the charging animation as it was.
            boolean kept = codes[i] == 9;
            assertEquals(kept ? View.VISIBLE : View.INVISIBLE, main.findViewById(R.id.lottieAnimationView).getVisibility());
            // The wave speed follows the same rule: 30000 ms after a listed non-charging status,
            // and 2000 ms kept after code 9.
            assertEquals(kept ? 2000L : 30000L, wave().getAnimDuration());
        }
        String[] health = {"Health Unknown", "Good", "Overheat", "Dead", "Over Voltage", "unspecified_failure", "Cold"};
        // Health codes 1 to 7 map in platform order onto the texts above; the last round leaves
        // Cold, which the unlisted code 8 below must not replace.
        for (int h = 1; h <= 7; h++) {
            send(battery(50, 3).putExtra(BatteryManager.EXTRA_HEALTH, h));
            assertEquals(health[h - 1], text(R.id.tvHealth));
        }
        // Unlisted health, zero temperature and voltage keep the last texts; 31.2 °C rounds down.
        send(battery(50, 3).putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, 3900));
        send(battery(50, 3).putExtra(BatteryManager.EXTRA_HEALTH, 8)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 0).putExtra(BatteryManager.EXTRA_VOLTAGE, 0));
        assertEquals("Cold", text(R.id.tvHealth));
        assertEquals("31°C", text(R.id.tvTemperature));
        assertEquals("3900 mV", text(R.id.tvVoltage));
    }

    @Test
    public void waveColourBands() {
        open(R.id.batteryInfoButton);
        // The pairs mark the band edges: 1–10 level_1, 11–30 level_2, 31–40 level_3, 41–80
        // level_4, 81–100 level_5, and 0 and 101, outside 1 to 100, also get level_4.
        int[] levels = {0, 1, 10, 11, 30, 31, 40, 41, 80, 81, 100, 101};
        int[] bands = {R.color.level_4, R.color.level_1, R.color.level_1, R.color.level_2, R.color.level_2,
                R.color.level_3, R.color.level_3, R.color.level_4, R.color.level_4, R.color.level_5,
                R.color.level_5, R.color.level_4};
        for (int i = 0; i < levels.length; i++) {
            send(battery(levels[i], 3));
            assertEquals("level " + levels[i], main.getColor(bands[i]), wave().getWaveColor());
            // The title is the raw level with a percent sign, even for 0 and 101.
            assertEquals(levels[i] + "%", wave().getCenterTitle());
        }
        // A broadcast without a level keeps title and colour.
        send(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PRESENT, true));
        // 101 was the last level sent in the loop, so an unchanged title and level_4 show the
        // broadcast without a level was ignored for both.
        assertEquals("101%", wave().getCenterTitle());
        assertEquals(main.getColor(R.color.level_4), wave().getWaveColor());
    }
}
