package app.actions;

import android.content.Context;
import android.content.SharedPreferences;

import com.selronor.batteryalarm.di.App;

import app.checks.Checks;

public abstract class AlarmPreferences {

    /**
     * Set once in the static block on first use of this class. App.instance must already be set
     * by then, or checkNotNull fails.
     */
    public static final SharedPreferences preferences;

    static {
        // Use App context for SharedPreferences
        Context context = App.instance;
        Checks.checkNotNull(context);
        preferences = context.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE);
    }

    public static int getFullBatteryLimit() {
        // Returns 100 when the key has never been written.
        return preferences.getInt("FULL_BATTERY_LIMIT", 100);
    }

    public static void setAlarmEnabled(boolean enabled) {
        SharedPreferences sharedPreferences = preferences;
        Checks.checkValue(sharedPreferences, "sharedPreferences");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("IS_ALARM_ENABLE", enabled);
        // apply() writes to disk asynchronously, but readers of these preferences see the new
        // value at once.
        editor.apply();
    }

    // Method to update the state of the low battery alarm in shared preferences
    public static void setLowBatteryAlarmEnabled(boolean enabled) {
        SharedPreferences sharedPreferences = preferences;
        Checks.checkValue(sharedPreferences, "sharedPreferences");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("IS_LOW_BATTERY_ALARM_ENABLE", enabled);
        editor.apply();
    }


}
