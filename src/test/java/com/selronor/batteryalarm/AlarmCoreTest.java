/*
 * Robolectric tests of the battery alarm path: AlarmService registers BatteryReceiver, battery
 * broadcasts make the receiver start the service with a show or dismiss action, the service opens
 * AlarmActivity, and the activity picks a tone and loops it. The send helper runs each broadcast
 * on the main looper and feeds every recorded service start back into the service, so one call
 * covers both receiver and service. Preferences and the receiver's static flags are reset before
 * each test.
 */
package com.selronor.batteryalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import app.actions.AlarmPreferences;
import app.battery.BatteryReceiver;

import com.selronor.batteryalarm.presentation.MainActivity;
import com.selronor.batteryalarm.presentation.alwayson.AlarmActivity;
import com.selronor.batteryalarm.services.AlarmService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AlarmCoreTest {
    private Application app;
    /**
     * Assigned inside each test before send is used, because send needs it to deliver the started
     * intents.
     */
    private ServiceController<AlarmService> service;

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        // Preferences and the receiver's static level and shown flags survive between tests, so
        // they are reset here to let each alarm fire afresh.
        AlarmPreferences.preferences.edit().clear().commit();
        BatteryReceiver.lastBatteryLevel = -1;
        BatteryReceiver.fullAlarmShown = false;
        BatteryReceiver.lowAlarmShown = false;
        AlarmActivity.current = null;
    }

    private static Intent battery(int level, int plugged) {
        // Scale 100 makes level a direct percentage; plugged 0 means on battery, and any
        // BATTERY_PLUGGED_ value means charging.
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_PLUGGED, plugged);
    }

    /** Sends a real broadcast and hands what the receiver started to the service; returns the actions. */
    private List<String> send(Intent broadcast) {
        app.sendBroadcast(broadcast);
        // Broadcasts are queued on the main looper; idling it runs the receiver before the started
        // services are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> actions = new ArrayList<>();
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            assertEquals(AlarmService.class.getName(), i.getComponent().getClassName());
            actions.add(i.getAction());
            // Robolectric only records startService, so each intent is delivered by hand with
            // flags 0 and start id 1.
            service.withIntent(i).startCommand(0, 1);
        }
        return actions;
    }

    private AlarmActivity openStartedAlarm() {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmActivity.class.getName(), next.getComponent().getClassName());
        // The alarm is started from a context that is not an activity, which needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return Robolectric.buildActivity(AlarmActivity.class, next).setup().get();
    }

    private static String text(AlarmActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void serviceKeepsNotificationAndRegistersOneBatteryReceiverUntilDestroyed() {
        AlarmPreferences.setAlarmEnabled(true);
        // The sticky broadcast is delivered as soon as the service registers its receiver during
        // create, so the service sees 100% on AC before any send.
        app.sendStickyBroadcast(battery(100, BatteryManager.BATTERY_PLUGGED_AC));
        service = Robolectric.buildService(AlarmService.class).create();
        AlarmService s = service.get();
        // the sticky BATTERY_CHANGED gives the first check at once
        assertEquals("SHOW_BATTERY_FULL_ALARM", shadowOf(app).getNextStartedService().getAction());
        // A null intent is what a system restart of a sticky service delivers; the service must
        // return START_STICKY and open no screen.
        assertEquals(Service.START_STICKY, s.onStartCommand(null, 0, 1)); // restart: nothing to show
        assertNull(shadowOf(app).getNextStartedActivity());
        Notification n = shadowOf(s).getLastForegroundNotification();
        assertEquals("Battery alarm active", n.extras.getString(Notification.EXTRA_TEXT));
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // The channel must already exist under the notification's channel id.
        assertEquals(n.getChannelId(), app.getSystemService(NotificationManager.class)
                .getNotificationChannel(n.getChannelId()).getId());
        assertEquals(MainActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        List<ShadowApplication.Wrapper> mine = new ArrayList<>();
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.broadcastReceiver instanceof BatteryReceiver) mine.add(w);
        }
        // Exactly one BatteryReceiver registration, whose filter covers all three battery and
        // power actions.
        assertEquals(1, mine.size());
        assertTrue(mine.get(0).intentFilter.hasAction(Intent.ACTION_BATTERY_CHANGED));
        assertTrue(mine.get(0).intentFilter.hasAction(Intent.ACTION_POWER_CONNECTED));
        assertTrue(mine.get(0).intentFilter.hasAction(Intent.ACTION_POWER_DISCONNECTED));

        // Destroy must unregister the receiver, leave the foreground state and remove the
        // notification.
        service.destroy();
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            assertFalse(w.broadcastReceiver instanceof BatteryReceiver);
        }
        assertTrue(shadowOf(s).isForegroundStopped());
        assertTrue(shadowOf(s).getNotificationShouldRemoved());
    }

    @Test
    public void fullAlarmFiresOnceAtLimitWhileChargingAndEnabledAndUnplugDismisses() {
        // Limit 90. Trace: 100 while disabled, 95 unplugged and 89 below the limit all stay
        // silent; 90 on AC fires.
        AlarmPreferences.preferences.edit().putInt("FULL_BATTERY_LIMIT", 90).commit();
        service = Robolectric.buildService(AlarmService.class).create();
        int ac = BatteryManager.BATTERY_PLUGGED_AC;
        assertEquals(List.of(), send(battery(100, ac)));          // disabled
        AlarmPreferences.setAlarmEnabled(true);
        assertEquals(List.of(), send(battery(95, 0)));            // not charging
        assertEquals(List.of(), send(battery(89, ac)));           // below the limit
        assertEquals(List.of("SHOW_BATTERY_FULL_ALARM"), send(battery(90, ac)));
        AlarmActivity alarm = openStartedAlarm();
        assertSame(alarm, AlarmActivity.current);
        assertEquals("90%", text(alarm, R.id.alarmLevel));
        assertEquals(alarm.getString(R.string.alarm_full), text(alarm, R.id.alarmMessage));
        assertEquals(List.of(), send(battery(95, ac)));           // once
        // Re-arming needs a deeper drop: 86 is 4 under the limit and stays latched, 84 is 6 under
        // and re-arms without firing itself, and then 90 fires again.
        assertEquals(List.of(), send(battery(86, ac)));           // not 5 points below: still shown
        assertEquals(List.of(), send(battery(90, ac)));
        assertEquals(List.of(), send(battery(84, ac)));           // re-armed
        assertEquals(List.of("SHOW_BATTERY_FULL_ALARM"), send(battery(90, ac)));

        // Unplugging dismisses the open alarm and also re-arms it, so 96 on AC fires at once.
        assertEquals(List.of("DISMISS_ALARM"), send(new Intent(Intent.ACTION_POWER_DISCONNECTED)));
        assertTrue(alarm.isFinishing());
        assertNull(AlarmActivity.current);
        assertEquals(List.of("SHOW_BATTERY_FULL_ALARM"), send(battery(96, ac))); // re-armed by unplug
    }

    @Test
    public void lowAlarmFiresOnceAtLowLimitWhileUnpluggedAndPlugDismisses() {
        // Low limit 20: fires at exactly 20 while unplugged, but not at 21 or while charging over
        // USB.
        AlarmPreferences.preferences.edit().putInt("LOW_BATTERY_LIMIT", 20).commit();
        service = Robolectric.buildService(AlarmService.class).create();
        assertEquals(List.of(), send(battery(15, 0)));            // disabled (default)
        AlarmPreferences.setLowBatteryAlarmEnabled(true);
        assertEquals(List.of(), send(battery(21, 0)));            // above the limit
        assertEquals(List.of(), send(battery(18, BatteryManager.BATTERY_PLUGGED_USB)));
        assertEquals(List.of("SHOW_BATTERY_LOW_ALARM"), send(battery(20, 0)));
        AlarmActivity alarm = openStartedAlarm();
        assertEquals("20%", text(alarm, R.id.alarmLevel));
        assertEquals(alarm.getString(R.string.alarm_low), text(alarm, R.id.alarmMessage));
        // 10 stays silent because the low alarm has already fired.
        assertEquals(List.of(), send(battery(10, 0)));            // once

        // Plugging in dismisses and re-arms, so the next unplugged reading of 10 fires again.
        assertEquals(List.of("DISMISS_ALARM"), send(new Intent(Intent.ACTION_POWER_CONNECTED)));
        assertTrue(alarm.isFinishing());
        assertNull(AlarmActivity.current);
        assertEquals(List.of("SHOW_BATTERY_LOW_ALARM"), send(battery(10, 0))); // re-armed by plug
    }

    @Test
    public void ringingThroughManifestReceiverClosesAlarmScreen() {
        // No battery_level extra is passed, so the activity's 57% must come from this sticky
        // broadcast.
        app.sendStickyBroadcast(battery(57, 0));
        Intent tips = new Intent(app, AlarmActivity.class).putExtra("alarm_type", "battery_test");
        AlarmActivity alarm = Robolectric.buildActivity(AlarmActivity.class, tips).setup().get();
        assertEquals("57%", text(alarm, R.id.alarmLevel));
        assertEquals(alarm.getString(R.string.alarm_test), text(alarm, R.id.alarmMessage));

        Intent phone = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        // An idle phone state leaves the alarm open.
        app.sendBroadcast(phone.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alarm.isFinishing());
        // The intent is reused and putExtra overwrites EXTRA_STATE; ringing must close the screen
        // and clear current.
        app.sendBroadcast(phone.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(alarm.isFinishing());
        assertNull(AlarmActivity.current);
    }

    @Test
    public void toneFollowsStoredChoiceLoopsAndStopsOnClose() {
        List<MediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer the activity creates is collected; the last one belongs to the screen
        // under test.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Each data source reports a 1000 ms duration with no preparation delay, so the player can
        // prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        String test = "battery_test";
        // The cases show that the test alarm and charging alarms follow SELECTED_RINGTONE,
        // unplugged alarms follow SELECTED_LOW_RINGTONE, and the value default maps to the system
        // default ringtone URI.
        Object[][] cases = { // alarm_type, is_charging, key, stored value, expected source
            {test, false, null, null, raw(R.raw.pacman)},                   // default ringtone_2
            {null, true, "SELECTED_RINGTONE", "ringtone_4", raw(R.raw.oasis_hey_now)},
            {null, false, "SELECTED_RINGTONE", "ringtone_4", raw(R.raw.low_battery_chime)}, // default low_ringtone_1
            {null, false, "SELECTED_LOW_RINGTONE", "low_ringtone_5", raw(R.raw.warning_beep_3)},
            {test, false, "SELECTED_RINGTONE", "default", DataSource.toDataSource(app, Settings.System.DEFAULT_RINGTONE_URI)},
        };
        for (Object[] c : cases) {
            // Cleared for each case so one case's stored choice does not leak into the next.
            AlarmPreferences.preferences.edit().clear().commit();
            if (c[2] != null) AlarmPreferences.preferences.edit().putString((String) c[2], (String) c[3]).commit();
            Intent start = new Intent(app, AlarmActivity.class).putExtra("alarm_type", (String) c[0])
                    .putExtra("is_charging", (boolean) c[1]).putExtra("battery_level", 50);
            ActivityController<AlarmActivity> screen = Robolectric.buildActivity(AlarmActivity.class, start).setup();
            AlarmActivity alarm = screen.get();
            MediaPlayer player = players.get(players.size() - 1);
            assertEquals(c[4], shadowOf(player).getDataSource());
            assertTrue(player.isLooping());
            assertTrue(player.isPlaying());
            // performClick returns true only when a click listener is attached.
            assertTrue(alarm.findViewById(R.id.closeAlarm).performClick());
            assertTrue(alarm.isFinishing());
            screen.pause().stop().destroy();
            // END means the player was released when the screen went through destroy.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    private DataSource raw(int res) {
        // Must match the android.resource URI with a numeric id that the activity builds for its
        // raw tones.
        return DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + res);
    }
}
