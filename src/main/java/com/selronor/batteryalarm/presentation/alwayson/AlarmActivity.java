/*
 * Full-screen alarm raised by AlarmService: it shows the battery level and a test, full or low
 * message, and plays the chosen tone on a loop until closed. The static current field lets
 * AlarmService finish it on DISMISS_ALARM. The player is released in onDestroy.
 */
package com.selronor.batteryalarm.presentation.alwayson;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.TextView;

import app.actions.AlarmPreferences;

import com.selronor.batteryalarm.R;

/**
 * Alarm screen shown over the lock screen: level, full/low/test message and a close button. It
 * plays the chosen tone, looping, until it is closed.
 */
public final class AlarmActivity extends Activity {
    public static Activity current;
    private MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Published so the service can close this screen; onDestroy clears it only while it still
        // points to this instance.
        current = this;
        // From API 27 the activity methods replace the window flags for showing over the lock
        // screen and turning the screen on.
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_alarm);

        Intent intent = getIntent();
        // A test alarm counts as full, so it uses the full-battery tone list, while the message
        // check below still tests for test first.
        boolean test = "battery_test".equals(intent.getStringExtra("alarm_type"));
        boolean full = test || intent.getBooleanExtra("is_charging", false);
        // -1 means the extra is missing, which triggers the fallback below.
        int level = intent.getIntExtra("battery_level", -1);
        if (level < 0) {
            // A null receiver registers nothing and just returns the last sticky battery intent.
            // For example, level 180 with scale 200 gives 90; a missing scale leaves level at -1
            // and the label empty.
            Intent sticky = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int scale = sticky != null ? sticky.getIntExtra("scale", -1) : -1;
            if (scale > 0) level = sticky.getIntExtra("level", 0) * 100 / scale;
        }
        ((TextView) findViewById(R.id.alarmLevel)).setText(level < 0 ? "" : getString(R.string.alarm_level, level));
        ((TextView) findViewById(R.id.alarmMessage)).setText(test ? R.string.alarm_test : full ? R.string.alarm_full : R.string.alarm_low);
        findViewById(R.id.closeAlarm).setOnClickListener(v -> finish());

        // Same keys, defaults and files as the ringtone lists (RingtoneCheckChangeListener).
        String prefix = full ? "ringtone_" : "low_ringtone_";
        // Defaults are ringtone_2 for full and low_ringtone_1 for low. A stored value such as
        // ringtone_3 selects raws[2] in the loop below.
        String tone = AlarmPreferences.preferences.getString(full ? "SELECTED_RINGTONE" : "SELECTED_LOW_RINGTONE", prefix + (full ? 2 : 1));
        int[] raws = full
                ? new int[] {R.raw.super_mario_bros, R.raw.pacman, R.raw.turok, R.raw.oasis_hey_now, R.raw.bathing_and_showers}
                : new int[] {R.raw.low_battery_chime, R.raw.low_battery_alert, R.raw.warning_beep_1, R.raw.warning_beep_2, R.raw.warning_beep_3};
        if ("default".equals(tone)) {
            player = MediaPlayer.create(this, Settings.System.DEFAULT_RINGTONE_URI);
        } else {
            // A stored name matching no index and not equal to default leaves player null, so the
            // screen shows without sound.
            for (int n = 1; n <= raws.length; n++) {
                if ((prefix + n).equals(tone)) player = MediaPlayer.create(this, raws[n - 1]);
            }
        }
        // MediaPlayer.create returns null when the source cannot be prepared.
        if (player != null) {
            player.setLooping(true);
            player.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping and releasing here frees the player; setting it to null guards against a second
        // release.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        if (current == this) current = null;
        super.onDestroy();
    }
}
