/*
 * Foreground service that keeps a BatteryReceiver registered for battery-changed and power connect
 * or disconnect broadcasts while it runs. onStartCommand acts on three action strings: two start
 * AlarmActivity with the incoming extras, and one finishes the current AlarmActivity. START_STICKY
 * asks the system to restart it after it is killed; onDestroy unregisters the receiver and removes
 * the notification.
 */
package com.selronor.batteryalarm.services;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import app.battery.BatteryReceiver;

import com.selronor.batteryalarm.R;
import com.selronor.batteryalarm.presentation.MainActivity;
import com.selronor.batteryalarm.presentation.alwayson.AlarmActivity;

/**
 * Foreground service that owns the one runtime BatteryReceiver and opens or closes the alarm
 * screen on the receiver's requests.
 */
public final class AlarmService extends Service {
    public static final int NONE = 0;
    private static final String CHANNEL = "battery_alarm";
    private final BatteryReceiver receiver = new BatteryReceiver();

    /** True while this service is among the running services. */
    public static boolean isRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) return false;
        // Matches by class name against the running-services list; false when ActivityManager is
        // unavailable or no entry matches.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (AlarmService.class.getName().equals(info.service.getClassName())) return true;
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Foreground is entered before the receiver is registered, so the notification is already
        // up when the first battery broadcast arrives.
        goForeground();
        // These broadcasts are delivered only to receivers registered at runtime, which is why the
        // receiver lives in this service.
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        registerReceiver(receiver, filter);
    }

    private void goForeground() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            // Channels exist from API 26; creating an existing channel again only updates it, so
            // repeated calls are harmless.
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL, getString(R.string.alarm_channel), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL);
        } else {
            builder = new Notification.Builder(this);
        }
        // FLAG_IMMUTABLE is required for PendingIntents from API 31; a tap on the notification
        // opens MainActivity.
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // The fixed id 1 means each call replaces the same notification instead of adding another.
        startForeground(1, builder.setSmallIcon(android.R.drawable.ic_lock_idle_charging)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.alarm_notification))
                .setContentIntent(open).setOngoing(true).build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Called on every start command, so each start through startForegroundService meets the
        // foreground requirement.
        goForeground();
        // A sticky restart delivers a null intent, so a null action falls through and nothing is
        // shown.
        String action = intent != null ? intent.getAction() : null;
        if ("SHOW_BATTERY_FULL_ALARM".equals(action) || "SHOW_BATTERY_LOW_ALARM".equals(action)) {
            // A service has no task of its own, so NEW_TASK is required. putExtras copies
            // alarm_type, is_charging and battery_level for AlarmActivity to read.
            startActivity(new Intent(this, AlarmActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(intent));
        } else if ("DISMISS_ALARM".equals(action)) {
            Activity alarm = AlarmActivity.current;
            if (alarm != null) alarm.finish();
            // Cleared here as well, so a later dismiss does not act on a screen that is already
            // finishing.
            AlarmActivity.current = null;
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; the receiver is a final field, so the same
        // instance is removed.
        unregisterReceiver(receiver);
        stopForeground(STOP_FOREGROUND_REMOVE);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
