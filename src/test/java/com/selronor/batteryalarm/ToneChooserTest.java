/*
 * Robolectric tests for the two ringtone choosers: the full-battery one reached from the alarm tab
 * and the low-battery one reached from the settings tab. Each test seeds AlarmPreferences and
 * opens the chooser through open. It then checks which radio is restored, what each click stores,
 * which MediaPlayer preview starts and that the previous one ends, and where Back leads.
 * Preferences and App.sequence are statics shared across tests, so setUp and tearDown set them
 * explicitly.
 */
package com.selronor.batteryalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.Settings;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.actions.AlarmPreferences;

import com.selronor.batteryalarm.di.App;
import com.selronor.batteryalarm.presentation.MainActivity;
import com.selronor.batteryalarm.presentation.fragments.AlarmFragment;
import com.selronor.batteryalarm.presentation.fragments.LowRingtonesFragment;
import com.selronor.batteryalarm.presentation.fragments.SelectRingtoneFragment;
import com.selronor.batteryalarm.presentation.fragments.SettingsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ToneChooserTest {
    /**
     * Set by open, so tests can drive the host's lifecycle after the chooser is shown.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        // commit writes synchronously, so the cleared preferences are in place before the activity
        // reads them.
        AlarmPreferences.preferences.edit().clear().commit();
        // A high sequence keeps the ad countdown from reaching its show point during these
        // navigations.
        App.sequence = 1000;
        ShadowSettings.setCanDrawOverlays(true);
        // The shadow player rejects data sources it has no media info for; here every source lasts
        // 1000 ms and prepares with no delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() {
        AlarmPreferences.preferences.edit().clear().commit();
        // Puts the sequence back to the baseline that other test classes reset to.
        App.sequence = 1;
    }

    /** Starts the host, opens the tab and clicks the card that leads to the chooser. */
    private Object open(int tab, int card) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // performClick returns false when the view has no click listener, so a dead card fails
        // here instead of at a later fragment cast.
        assertTrue(main.findViewById(card).performClick());
        // Idling lets the navigation to the chooser commit before current reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return current();
    }

    private Object current() {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private RadioButton radio(int id) {
        return main.findViewById(id);
    }

    private String stored(String key) {
        return AlarmPreferences.preferences.getString(key, null);
    }

    @Test
    public void fullToneChooserRestoresStoresPreviewsAndReturns() {
        // With ringtone_3 stored, the chooser must check radioRingtone3 when it is restored, and
        // restoring plays nothing.
        AlarmPreferences.preferences.edit().putBoolean("IS_ALARM_ENABLE", true)
                .putString("SELECTED_RINGTONE", "ringtone_3").commit();
        SelectRingtoneFragment chooser = (SelectRingtoneFragment) open(R.id.barAlarm, R.id.ringtoneContainer);
        assertTrue(radio(R.id.radioRingtone3).isChecked());
        assertNull(chooser.mediaPlayer);

        // A click stores ringtone_5 at once and starts a preview from that tone's raw resource.
        radio(R.id.radioRingtone5).performClick();
        assertEquals("ringtone_5", stored("SELECTED_RINGTONE"));
        MediaPlayer first = chooser.mediaPlayer;
        assertEquals(R.raw.bathing_and_showers, shadowOf(first).getSourceResId());
        assertEquals(State.STARTED, shadowOf(first).getState());

        radio(R.id.radioRingtone1).performClick();
        // Choosing another tone releases the first player, whose state is END, before the new
        // preview starts.
        assertEquals(State.END, shadowOf(first).getState());
        MediaPlayer second = chooser.mediaPlayer;
        assertEquals(R.raw.super_mario_bros, shadowOf(second).getSourceResId());
        assertEquals(State.STARTED, shadowOf(second).getState());

        // Pausing the host releases the running preview and clears the field; after resume,
        // ringtone_1 is still checked.
        controller.pause();
        assertEquals(State.END, shadowOf(second).getState());
        assertNull(chooser.mediaPlayer);
        controller.resume();
        assertTrue(radio(R.id.radioRingtone1).isChecked());

        // Back from the chooser returns to AlarmFragment.
        assertTrue(main.findViewById(R.id.backButton).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current() instanceof AlarmFragment);
    }

    @Test
    public void lowToneChooserRestoresStoresPreviewsAndReturns() {
        // Low-battery keys are separate from the full-battery ones and use the low_ringtone_
        // prefix.
        AlarmPreferences.preferences.edit().putBoolean("IS_LOW_BATTERY_ALARM_ENABLE", true)
                .putString("SELECTED_LOW_RINGTONE", "low_ringtone_2").commit();
        LowRingtonesFragment chooser = (LowRingtonesFragment) open(R.id.barSettings, R.id.sectionLayout4);
        assertTrue(radio(R.id.radioRingtone2).isChecked());
        assertNull(chooser.mediaPlayer);

        radio(R.id.radioRingtone4).performClick();
        assertEquals("low_ringtone_4", stored("SELECTED_LOW_RINGTONE"));
        MediaPlayer first = chooser.mediaPlayer;
        assertEquals(R.raw.warning_beep_2, shadowOf(first).getSourceResId());
        assertEquals(State.STARTED, shadowOf(first).getState());

        radio(R.id.radioRingtone3).performClick();
        assertEquals(State.END, shadowOf(first).getState());
        MediaPlayer second = chooser.mediaPlayer;
        assertEquals(R.raw.warning_beep_1, shadowOf(second).getSourceResId());

        // Leaving through Back also ends the running preview, with no pause needed.
        assertTrue(main.findViewById(R.id.backButton).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(State.END, shadowOf(second).getState());
        assertTrue(current() instanceof SettingsFragment);
    }

    @Test
    public void defaultToneAndUnknownIdsStoreDefault() {
        AlarmPreferences.preferences.edit().putBoolean("IS_LOW_BATTERY_ALARM_ENABLE", true).commit();
        LowRingtonesFragment chooser = (LowRingtonesFragment) open(R.id.barSettings, R.id.sectionLayout4);
        // nothing stored: the first tone is restored and stored, without a preview
        assertTrue(radio(R.id.radioRingtone1).isChecked());
        assertEquals("low_ringtone_1", stored("SELECTED_LOW_RINGTONE"));
        assertNull(chooser.mediaPlayer);

        // The default choice stores "default" and plays the system default ringtone URI in place
        // of a raw resource.
        radio(R.id.radioRingtoneDefault).performClick();
        assertEquals("default", stored("SELECTED_LOW_RINGTONE"));
        assertEquals(DataSource.toDataSource(main, Settings.System.DEFAULT_RINGTONE_URI),
                shadowOf(chooser.mediaPlayer).getDataSource());
        assertEquals(State.STARTED, shadowOf(chooser.mediaPlayer).getState());

        radio(R.id.radioRingtone2).performClick();
        assertEquals("low_ringtone_2", stored("SELECTED_LOW_RINGTONE"));
        // a cleared group reports id -1, which matches no tone
        ((RadioGroup) main.findViewById(R.id.ringtoneGroup)).clearCheck();
        // The unmatched id stores "default", yet the Default radio itself stays unchecked.
        assertEquals("default", stored("SELECTED_LOW_RINGTONE"));
        assertFalse(radio(R.id.radioRingtoneDefault).isChecked());
    }

    @Test
    public void fullChooserDefaultsToSecondToneAndLeavesUnknownValue() {
        AlarmPreferences.preferences.edit().putBoolean("IS_ALARM_ENABLE", true).commit();
        open(R.id.barAlarm, R.id.ringtoneContainer);
        // With nothing stored, the full chooser falls back to ringtone_2, where the low chooser
        // uses its first tone, and it stores that value.
        assertTrue(radio(R.id.radioRingtone2).isChecked());
        assertEquals("ringtone_2", stored("SELECTED_RINGTONE"));

        // An unknown value such as ringtone_9 leaves the radio checked as it was when the pause
        // and resume run the restore again, and it is not overwritten.
        AlarmPreferences.preferences.edit().putString("SELECTED_RINGTONE", "ringtone_9").commit();
        controller.pause().resume();
        assertTrue(radio(R.id.radioRingtone2).isChecked());
        assertEquals("ringtone_9", stored("SELECTED_RINGTONE"));
    }
}
