/*
 * Checks the launch path. The launch activity, once its main looper is idle, shows a start button
 * whose click starts MainActivity. That activity, built from the same intent, then shows the level
 * from a battery-changed broadcast.
 */
package com.selronor.batteryalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.selronor.batteryalarm.presentation.MainActivity;
import com.selronor.batteryalarm.presentation.splash.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherStartOpensHomeShowingBatteryLevel() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Runs work posted during setup before the start button is checked.
        shadowOf(Looper.getMainLooper()).idle();
        View start = launch.findViewById(R.id.startButton);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertTrue(start.performClick());

        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        main.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        // The broadcast is handled on the main looper, so it is idled before tvLevel is read;
        // level 57 is shown as 57%.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("57%", ((TextView) main.findViewById(R.id.tvLevel)).getText().toString());
    }
}
