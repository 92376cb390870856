/*
 * Drives MainActivity's navigation as a user does and checks after each step which fragment fills
 * the nav host and how deep the back stack is. setUp clears AlarmPreferences before building the
 * activity, and tearDown clears them again, so alarm flags set in one test never gate another's
 * navigation. Every click and back press is followed by idle, so fragment transactions finish
 * before assertShown reads the fragment manager, the container and the controller's entries.
 */
package com.selronor.batteryalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.actions.AlarmPreferences;
import androidx.fragment.app.Fragment;

import com.selronor.batteryalarm.presentation.MainActivity;
import com.selronor.batteryalarm.presentation.alwayson.AlarmActivity;
import com.selronor.batteryalarm.presentation.fragments.AlarmFragment;
import com.selronor.batteryalarm.presentation.fragments.BatteryInfoFragment;
import com.selronor.batteryalarm.presentation.fragments.DeviceInfoFragment;
import com.selronor.batteryalarm.presentation.fragments.HomeFragment;
import com.selronor.batteryalarm.presentation.fragments.LowRingtonesFragment;
import com.selronor.batteryalarm.presentation.fragments.SelectRingtoneFragment;
import com.selronor.batteryalarm.presentation.fragments.SettingsFragment;
import com.selronor.batteryalarm.presentation.fragments.guide.GuideFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** MainActivity's navigation as a user drives it: bottom bar, home's buttons, the screens' back buttons, back and exit. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    private MainActivity main;

    @Before
    public void setUp() {
        AlarmPreferences.preferences.edit().clear().commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @After
    public void tearDown() {
        AlarmPreferences.preferences.edit().clear().commit();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int id) {
        tap(main.findViewById(id));
    }

    private static void tap(View v) {
        assertTrue(v.performClick());
        idle();
    }

    /** Asserts the screen in the container and the depth of the back stack (home at its bottom). */
    private void assertShown(Class<?> screen, int depth) {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(screen, shown.getClass());
        ViewGroup container = main.findViewById(R.id.nav_host_fragment);
        // Exactly one child, and it is the fragment's own view, so no view of an earlier screen is
        // left behind in the container.
        assertEquals(1, container.getChildCount());
        assertEquals(shown.getView(), container.getChildAt(0));
        assertEquals(depth, main.navController.state.entries.size());
        // Home must sit at the bottom whatever the depth: depth 2 means home plus the current
        // screen.
        assertEquals(R.id.homeFragment, main.navController.state.entries.get(0).destination.identity.id);
    }

    @Test
    public void barEntriesOpenTheirScreensOnTopOfHome() {
        assertShown(HomeFragment.class, 1);
        // Moving from one bar screen to another keeps depth 2, so each replaces the last one above
        // home; home tapped twice stays at depth 1 and is never stacked on itself.
        int[] bar = {R.id.barAlarm, R.id.barSettings, R.id.barGuide, R.id.barHome, R.id.barHome};
        Class<?>[] screens = {AlarmFragment.class, SettingsFragment.class, GuideFragment.class, HomeFragment.class, HomeFragment.class};
        for (int i = 0; i < bar.length; i++) {
            tap(bar[i]);
            assertShown(screens[i], screens[i] == HomeFragment.class ? 1 : 2);
        }
    }

    @Test
    public void homeButtonsReachTheirScreensAndBackButtonsReturn() {
        // Button views are captured while home is showing so the same view can be tapped again
        // after home has been replaced.
        View alarm = main.findViewById(R.id.batteryNotificationButton);
        tap(alarm);
        assertShown(AlarmFragment.class, 2);
        tap(alarm); // as for every home button, a second tap once home is no longer current does nothing
        assertShown(AlarmFragment.class, 2);
        // Both onBackPressed and the screens' back buttons pop to home at depth 1.
        main.onBackPressed();
        assertShown(HomeFragment.class, 1);

        View batteryInfo = main.findViewById(R.id.batteryInfoButton);
        tap(batteryInfo);
        assertShown(BatteryInfoFragment.class, 2);
        tap(batteryInfo);
        assertShown(BatteryInfoFragment.class, 2);
        tap(R.id.backButton);
        assertShown(HomeFragment.class, 1);

        View deviceInfo = main.findViewById(R.id.deviceInfoButton);
        tap(deviceInfo);
        assertShown(DeviceInfoFragment.class, 2);
        tap(deviceInfo);
        assertShown(DeviceInfoFragment.class, 2);
        tap(R.id.backButton);
        assertShown(HomeFragment.class, 1);

        tap(R.id.tipsButton);
        // The tips button starts AlarmActivity for a battery test instead of navigating, so home
        // stays current.
        Intent test = shadowOf(main).getNextStartedActivity();
        assertEquals(AlarmActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("battery_test", test.getStringExtra("alarm_type"));
        assertShown(HomeFragment.class, 1);

        tap(R.id.barGuide);
        tap(R.id.animationToolbar);
        assertShown(HomeFragment.class, 1);
    }

    @Test
    public void toneChoosersOpenOnlyWithTheirAlarmOnAndBackButtonsReturn() {
        tap(R.id.barAlarm);
        View card = ((AlarmFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).binding.container;
        tap(card);
        // With the alarm flag off the card only shows a toast and the stack stays at 2; setting
        // the flag in preferences is enough for the next tap to push the ringtone chooser at depth
        // 3.
        assertEquals("Enable Alarm First!", ShadowToast.getTextOfLatestToast());
        assertShown(AlarmFragment.class, 2);
        AlarmPreferences.setAlarmEnabled(true);
        tap(card);
        assertShown(SelectRingtoneFragment.class, 3);
        tap(R.id.backButton);
        assertShown(AlarmFragment.class, 2);

        tap(R.id.barSettings);
        tap(R.id.sectionLayout4);
        // The low-battery flag gates this section the same way.
        assertEquals("Enable Low Battery Alarm First!", ShadowToast.getTextOfLatestToast());
        assertShown(SettingsFragment.class, 2);
        AlarmPreferences.setLowBatteryAlarmEnabled(true);
        tap(R.id.sectionLayout4);
        assertShown(LowRingtonesFragment.class, 3);
        tap(R.id.backButton);
        assertShown(SettingsFragment.class, 2);
    }

    @Test
    public void backOnHomeAsksBeforeLeaving() {
        // Back on home shows an exit dialog instead of popping.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // The ok button only dismisses: the activity keeps running and home stays.
        tap(exit.findViewById(R.id.btn_dialog_exit_ok));
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
        assertShown(HomeFragment.class, 1);

        // Each back press shows a new dialog, and its cancel button is the one that finishes the
        // activity.
        main.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != exit && again.isShowing());
        tap(again.findViewById(R.id.btn_dialog_exit_cancel));
        assertFalse(again.isShowing());
        assertTrue(main.isFinishing());
    }
}
