/*
 * Robolectric tests for the app's ad wiring: start-up in App (components, the resumed-activity
 * tracker and the ad_count read from the database), consent and the splash interstitial on the
 * launch screen, the home interstitial countdown kept in App.sequence, and native ad slots in the
 * fragments and the exit dialog. Ads come from static test hooks: InterstitialAd.testFill for
 * interstitial fill and Loader.testAd for a native ad. Every test therefore relies on reset
 * clearing those statics, and the app's static flags, both before and after it. Helpers build
 * MainActivity, idle the main looper so fragment transactions and posted loads finish, and read
 * the fragment currently shown in nav_host_fragment.
 */
package com.selronor.batteryalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.ResumedActivityTracker;
import adclient.SettingsManager;
import adsdk.Loader;
import app.ads.AdManager;
import app.ads.AdState;
import app.registry.SelfContainer;
import app.registry.SelfHolder;

import com.google.android.gms.internal.ads.Ub;
import com.google.firebase.database.FirebaseDatabase;
import com.selronor.batteryalarm.di.App;
import com.selronor.batteryalarm.presentation.MainActivity;
import com.selronor.batteryalarm.presentation.fragments.AlarmFragment;
import com.selronor.batteryalarm.presentation.fragments.DeviceInfoFragment;
import com.selronor.batteryalarm.presentation.fragments.HomeFragment;
import com.selronor.batteryalarm.presentation.splash.LaunchActivity;

import interstitial.FullScreenAd;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartupAdsTest {
    /**
     * The application Robolectric created for this test; the cast only succeeds when App is the
     * manifest's application class.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    /**
     * Runs both before and after each test, so the statics start from known values and nothing
     * leaks into other test classes in the same JVM; a sequence of 1 and an initCount of 0 are the
     * baseline the assertions count from.
     */
    @Before
    @After
    public void reset() {
        com.google.android.gms.ads.interstitial.InterstitialAd.testFill = false;
        Loader.testAd = null;
        HomeFragment.interstitialAd = null;
        AdManager.isShowingInterstitial = false;
        AdState.isShowingAd = false;
        App.sequence = 1;
        App.initCount = 0;
        // Removes the ad_count node, so App.onCreate finds no stored count unless a test writes
        // one.
        FirebaseDatabase.getInstance().getReference("ad_count").setValue(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The trackers App.onCreate registered with this application. */
    private int trackers() {
        int n = 0;
        // Application keeps its lifecycle callbacks in a private list with no getter, so it is
        // read by reflection. Counting only trackers bound to this app shows whether running
        // onCreate again adds a second one.
        for (Object c : (List<?>) ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks")) {
            if (c instanceof ResumedActivityTracker && ((ResumedActivityTracker) c).application == app) n++;
        }
        return n;
    }

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static Object current(MainActivity main) {
        // Gives null when the nav host has no fragment; callers cast the result, so a wrong screen
        // fails with a ClassCastException.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private static DeviceInfoFragment openDeviceInfo(MainActivity main) {
        ((HomeFragment) current(main)).binding.deviceInfoButton.performClick();
        // Idling lets the navigation transaction commit before the new fragment is read.
        idle();
        return (DeviceInfoFragment) current(main);
    }

    private static Dialog exitDialog(MainActivity main) {
        // On the home screen, back is expected to open the exit dialog; ShadowDialog returns the
        // last dialog created in this test.
        main.onBackPressed();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void appCreateBuildsComponentsTracksActivitiesAndReadsAdCount() {
        assertSame(app, App.instance);
        // Robolectric already ran onCreate once, which is expected to leave exactly one tracker.
        assertEquals(1, trackers());
        assertTrue(app.generatedComponent() instanceof SelfContainer);
        MainActivity main = main();
        assertTrue(main.generatedComponent() instanceof SelfHolder);
        main.findViewById(R.id.barAlarm).performClick();
        idle();
        AlarmFragment alarm = (AlarmFragment) current(main);
        // The injected flag and component context show injection ran when the alarm tab opened,
        // and the fragment shares its host activity's component.
        assertTrue(alarm.injected);
        assertNotNull(alarm.componentContext);
        assertSame(main.generatedComponent(), alarm.generatedComponent());

        // With 4 stored, a fresh onCreate is expected to set initCount to 4. After the node is
        // cleared, a second run still leaves 4, so a missing value keeps the previous count
        // instead of resetting it to 0.
        FirebaseDatabase.getInstance().getReference("ad_count").setValue(4L);
        app.onCreate();
        idle();
        assertEquals(4, App.initCount);
        FirebaseDatabase.getInstance().getReference("ad_count").setValue(null);
        app.onCreate();
        idle();
        assertEquals(4, App.initCount);
    }

    @Test
    public void offlineRegistersNoTrackerAndShowsStartWithoutAnAdRequest() {
        // With no active network, the app's connectivity check sees the device as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.onCreate();
        // Running onCreate again while offline still leaves one tracker: the original one, with
        // none added.
        assertEquals(1, trackers());
        // Fill is switched on, so a missing ad below comes from the offline check and not from a
        // lack of fill.
        com.google.android.gms.ads.interstitial.InterstitialAd.testFill = true;
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        idle();
        // Offline, no splash ad is kept, and Start shows at once in place of the loading view.
        assertNull(launch.retainedState);
        assertEquals(View.VISIBLE, launch.findViewById(R.id.startButton).getVisibility());
        assertEquals(View.GONE, launch.findViewById(R.id.loadingView).getVisibility());
    }

    @Test
    public void consentUpdateInitialisesAdsBehindTransparentBars() {
        // Resets the one-time init flags, so building LaunchActivity has to run initialisation
        // again; in the SettingsManager stub, initialize only sets these flags.
        AdManager.initialized.set(false);
        SettingsManager settings = SettingsManager.getInstance();
        settings.initialized = false;
        settings.initializing = false;
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertTrue(AdManager.initialized.get());
        assertTrue(settings.initialized);
        // The settings manager is expected to hold the launch activity itself as its context.
        assertSame(launch, settings.context);
        // Both system bars are expected to be transparent on the launch window.
        assertEquals(Color.TRANSPARENT, launch.getWindow().getStatusBarColor());
        assertEquals(Color.TRANSPARENT, launch.getWindow().getNavigationBarColor());
    }

    @Test
    public void loadedSplashAdIsShownWhenStartOpensMain() {
        com.google.android.gms.ads.interstitial.InterstitialAd.testFill = true;
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        idle();
        // With fill, the splash ad is loaded and held in retainedState, but it is not showing yet.
        assertNotNull(launch.retainedState);
        assertFalse(AdState.isShowingAd);
        launch.findViewById(R.id.startButton).performClick();
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The one Start click is expected both to start MainActivity and to show the splash ad.
        assertTrue(AdState.isShowingAd);
    }

    @Test
    public void noFillHidesNativeSlotsAndLeavesHomeWithoutInterstitial() {
        MainActivity main = main();
        // With no fill, home has no preloaded interstitial.
        assertNull(HomeFragment.interstitialAd);
        DeviceInfoFragment info = openDeviceInfo(main);
        assertEquals(View.GONE, info.binding.adContainer.getVisibility());
        assertNull(info.nativeAd);
        // Opening one screen lowered the countdown from its reset value of 1 to 0, yet with no ad
        // and an initCount of 0 nothing is shown.
        assertEquals(0, App.sequence);
        main.findViewById(R.id.barAlarm).performClick();
        idle();
        AlarmFragment alarm = (AlarmFragment) current(main);
        // The alarm tab's native slot is hidden as well.
        assertEquals(View.GONE, alarm.binding.frameLayout.getVisibility());
        main.findViewById(R.id.barHome).performClick();
        idle();
        Dialog dialog = exitDialog(main);
        assertTrue(dialog.isShowing());
        // The exit dialog still opens with no ad; only its ad container is gone.
        assertEquals(View.GONE, dialog.findViewById(R.id.activity_dialog_exit_ad_container).getVisibility());
    }

    @Test
    public void loadedHomeInterstitialShowsAfterCountdownAndReloadsOnDismiss() {
        com.google.android.gms.ads.interstitial.InterstitialAd.testFill = true;
        // Trace: starting from a sequence of 2, the first open lowers it to 1 and shows nothing.
        // At the second open the preloaded ad is shown and the sequence goes back to 2, the value
        // of initCount.
        App.initCount = 2;
        App.sequence = 2;
        MainActivity main = main();
        FullScreenAd ad = HomeFragment.interstitialAd;
        assertNotNull(ad);
        openDeviceInfo(main);
        assertEquals(1, App.sequence);
        assertFalse(AdManager.isShowingInterstitial);
        // Back returns to home, so the next click opens device info a second time.
        main.onBackPressed();
        idle();
        openDeviceInfo(main);
        assertTrue(AdManager.isShowingInterstitial);
        assertEquals(2, App.sequence);
        // The ad that is showing is still the one held in the static field until it is dismissed.
        assertSame(ad, HomeFragment.interstitialAd);

        // Dismissing clears the showing flag and puts a newly loaded ad in the static field, so
        // the next countdown has an ad ready.
        ad.dismiss();
        assertFalse(AdManager.isShowingInterstitial);
        assertNotNull(HomeFragment.interstitialAd);
        assertNotSame(ad, HomeFragment.interstitialAd);
    }

    @Test
    public void loadedNativeAdIsBoundIntoItsSlotAndTheExitDialog() {
        Ub ad = new Ub("Headline", "Body", "Install", "Store", 4.5);
        // The test expects this same object to be bound both in the alarm tab's slot and in the
        // exit dialog.
        Loader.testAd = ad;
        MainActivity main = main();
        main.findViewById(R.id.barAlarm).performClick();
        idle();
        AlarmFragment alarm = (AlarmFragment) current(main);
        FrameLayout slot = alarm.binding.frameLayout;
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals("Headline", ((TextView) slot.findViewById(R.id.ad_headline)).getText().toString());
        assertSame(ad, alarm.nativeAd);

        main.findViewById(R.id.barHome).performClick();
        idle();
        Dialog dialog = exitDialog(main);
        View exitSlot = dialog.findViewById(R.id.activity_dialog_exit_ad_container);
        assertEquals(View.VISIBLE, exitSlot.getVisibility());
        assertEquals("Store", ((TextView) exitSlot.findViewById(R.id.ad_store)).getText().toString());
        // Confirming exit is expected to close the dialog and mark the native ad object as
        // destroyed.
        dialog.findViewById(R.id.btn_dialog_exit_ok).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(ad.destroyed);
    }
}
