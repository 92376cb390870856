/*
 * Robolectric tests for SetupActivity's two paths: the onboarding page in fragmentContainer, whose
 * Start button opens MainActivity and finishes the activity, and the Next button, which sends the
 * user to the system overlay-permission screen. Field initialisers build one activity per test,
 * already taken through create, start and resume. nextAndReturn pairs a Next click with a full
 * pause-to-resume round trip and reads back the newest toast, so each assertion covers one trip to
 * settings and back.
 */
package com.selronor.batteryalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;

import com.selronor.batteryalarm.presentation.MainActivity;
import com.selronor.batteryalarm.presentation.setup.SetupActivity;

import onboarding.OnboardingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetupActivityTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own freshly set-up
     * activity and controller.
     */
    private final ActivityController<SetupActivity> controller = Robolectric.buildActivity(SetupActivity.class).setup();
    private final SetupActivity setup = controller.get();

    /** Leaves for the overlay settings screen with Next and comes back; returns the toast shown on return, if any. */
    private CharSequence nextAndReturn() {
        // Clears toasts from earlier steps, so a null result means no toast appeared during this
        // round trip.
        ShadowToast.reset();
        setup.findViewById(R.id.nextButton).performClick();
        // Restart, start and resume is the lifecycle an activity goes through when the user comes
        // back from another screen; the test expects the return toast to be decided during this
        // pass.
        controller.pause().stop().restart().start().resume();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void onboardingShownAndStartOpensMain() {
        OnboardingFragment page = (OnboardingFragment) setup.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Checks that the fragment's view is actually the first child attached to the container,
        // not just that a fragment is registered under that id.
        assertEquals(page.getView(), ((ViewGroup) setup.findViewById(R.id.fragmentContainer)).getChildAt(0));
        setup.findViewById(R.id.startButton).performClick();
        Intent next = shadowOf(setup).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(setup.isFinishing());
    }

    @Test
    public void nextOpensOverlaySettingsAndReturnToastsOnlyWhileMissing() {
        // Robolectric reports the overlay permission as not granted by default, so the first round
        // trip is expected to toast the permission text.
        assertEquals(setup.getString(R.string.overlay_permission), nextAndReturn());
        Intent settings = shadowOf(setup).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:" + setup.getPackageName(), settings.getDataString());

        // A resume with no Next click before it must not toast, which ties the toast to coming
        // back from settings rather than to every resume.
        ShadowToast.reset();
        controller.pause().stop().restart().start().resume();
        assertNull(ShadowToast.getTextOfLatestToast());

        // With the permission granted, coming back shows nothing; the flag is set back to false
        // right after, so the next step runs with the permission missing again.
        ShadowSettings.setCanDrawOverlays(true);
        assertNull(nextAndReturn());
        ShadowSettings.setCanDrawOverlays(false);

        // After back is pressed, the next round trip is expected to show no toast even though the
        // permission is still missing.
        setup.onBackPressed();
        assertNull(nextAndReturn());
    }
}
