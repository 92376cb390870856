/*
 * Turns battery broadcasts into commands for AlarmService. Plugging in or unplugging dismisses any
 * alarm. A level change can start a full-battery alarm while charging or a low-battery alarm while
 * unplugged. Static flags make each alarm fire once, until the level moves clear of its threshold
 * or the charger state changes. Limits and enable switches are read from AlarmPreferences on every
 * broadcast.
 */
package app.battery;

import app.actions.AlarmPreferences;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selronor.batteryalarm.services.AlarmService;

import logging.Logger;

public final class BatteryReceiver extends BroadcastReceiver {
    /**
     * Holds the last level as a truncated whole percent. It starts at -1, so the first level seen
     * almost always passes the more-than-2 change test.
     */
    public static int lastBatteryLevel = -1;
    /**
     * These flags are static, so they are shared by every receiver instance in the process. They
     * are set when an alarm starts and cleared on re-arm or a charger change.
     */
    public static boolean fullAlarmShown = false;
    public static boolean lowAlarmShown = false;

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // The hash cases only narrow the action and each equals check confirms it. An
            // unmatched action does nothing.
            switch (action.hashCode()) {
                case -1886648615:
                    if (action.equals("android.intent.action.ACTION_POWER_DISCONNECTED")) {
                        Logger.debug(new Object[0]);
                        // Unplugging re-arms the full alarm so the next charge can raise it again.
                        fullAlarmShown = false;
                        Intent intent2 = new Intent(context, (Class<?>) AlarmService.class);
                        intent2.setAction("DISMISS_ALARM");
                        if (context != null) {
                            context.startService(intent2);
                            return;
                        }
                        return;
                    }
                    break;
                case -1538406691:
                    if (action.equals("android.intent.action.BATTERY_CHANGED")) {
                        // Gives the percent as a float: level 85 of scale 200 gives 42.5. A
                        // missing extra reads as -1, and a missing plugged extra counts as
                        // charging.
                        float intExtra = (float) (intent.getIntExtra("level", -1) * 100) / intent.getIntExtra("scale", -1);
                        boolean z = intent.getIntExtra("plugged", -1) != 0;
                        int i = (int) intExtra;
                        Logger.debug(new Object[0]);
                        // Re-arm the alarms once the level has clearly moved away from the thresholds
                        if (Math.abs(intExtra - lastBatteryLevel) > 2.0f) {
                            // Re-arming uses a margin of 5: with a full limit of 90 it re-arms
                            // below 85, and the default low limit of 20 re-arms above 25.
                            if (intExtra < AlarmPreferences.getFullBatteryLimit() - 5) {
                                fullAlarmShown = false;
                            }
                            if (intExtra > AlarmPreferences.preferences.getInt("LOW_BATTERY_LIMIT", 20) + 5) {
                                lowAlarmShown = false;
                            }
                        }
                        lastBatteryLevel = i;
                        // Goes to the low check unless the level has reached the full limit while
                        // plugged in and the full alarm is not yet shown. For example, limit 90,
                        // level 90, plugged and not shown goes on to the full alarm.
                        if (intExtra < AlarmPreferences.getFullBatteryLimit() || !z || fullAlarmShown) {
                            if (intExtra <= AlarmPreferences.preferences.getInt("LOW_BATTERY_LIMIT", 20)) {
                                // The low alarm needs the device unplugged, the alarm not yet
                                // shown and the switch enabled. Raising it also re-arms the full
                                // alarm.
                                if (z || lowAlarmShown || !AlarmPreferences.preferences.getBoolean("IS_LOW_BATTERY_ALARM_ENABLE", false)) {
                                    return;
                                }
                                lowAlarmShown = true;
                                fullAlarmShown = false;
                                Intent intent3 = new Intent(context, (Class<?>) AlarmService.class);
                                intent3.setAction("SHOW_BATTERY_LOW_ALARM");
                                intent3.putExtra("battery_level", i);
                                intent3.putExtra("is_charging", false);
                                if (context != null) {
                                    context.startService(intent3);
                                }
                                Logger.debug(new Object[0]);
                                return;
                            }
                            return;
                        }
                        // If the full alarm is disabled this branch returns without reaching the
                        // low check.
                        if (AlarmPreferences.preferences.getBoolean("IS_ALARM_ENABLE", false)) {
                            fullAlarmShown = true;
                            lowAlarmShown = false;
                            Intent intent4 = new Intent(context, (Class<?>) AlarmService.class);
                            intent4.setAction("SHOW_BATTERY_FULL_ALARM");
                            intent4.putExtra("battery_level", i);
                            intent4.putExtra("is_charging", true);
                            if (context != null) {
                                context.startService(intent4);
                            }
                            Logger.debug(new Object[0]);
                            return;
                        }
                        return;
                    }
                    break;
                case 1019184907:
                    if (action.equals("android.intent.action.ACTION_POWER_CONNECTED")) {
                        Logger.debug(new Object[0]);
                        // Plugging in re-arms the low alarm so the next drain can raise it again.
                        lowAlarmShown = false;
                        Intent intent5 = new Intent(context, (Class<?>) AlarmService.class);
                        intent5.setAction("DISMISS_ALARM");
                        if (context != null) {
                            context.startService(intent5);
                            return;
                        }
                        return;
                    }
                    break;
            }
        }
    }
}
