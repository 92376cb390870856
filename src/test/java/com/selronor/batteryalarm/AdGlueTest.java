/*
 * Robolectric tests of the ad glue code: binding native ads into a slot and hiding missing assets,
 * forwarding ad events through a wrapper that may have no delegate yet, handing on load results
 * and failures, and handling the full-screen lifecycle. Static fields on Loader and the
 * interstitial class steer what a load returns, and every callback appends to one calls list whose
 * order is asserted.
 */
package com.selronor.batteryalarm;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.os.*;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import adclient.*;
import adsdk.*;
import app.ads.*;
import app.battery.background.AdLifecycleTask;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.*;
import com.selronor.batteryalarm.presentation.splash.LaunchActivity;
import kotlin.jvm.functions.Function1;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdGlueTest {
    /**
     * The activity is built but not created; it serves only as Context for the slot and the ad
     * loads.
     */
    private final LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).get();
    private final FrameLayout slot = new FrameLayout(activity);
    private final List<Object> calls = new ArrayList<>();
    private final Function1<Object, Object> record = value -> calls.add(value);

    @After
    public void reset() {
        // Static fields outlive a test, so the preset ad, the fill flag and AdManager.isAdClosed
        // are cleared after each one.
        Loader.testAd = null;
        com.google.android.gms.ads.interstitial.InterstitialAd.testFill = AdManager.isAdClosed = false;
    }

    @Test
    public void nativeBindingHidesMissingAssetsAndAttachesMedia() {
        Ub small = new Ub("Head", null, null, null, 4.5);
        small.c = new nc(new ColorDrawable());
        Loader.testAd = small;
        // The assertions right after this rely on the ad being bound into slot before loadNativeAd
        // returns.
        AdManager.loadNativeAd(activity, "unit", slot, record);
        NativeAdView view = (NativeAdView) slot.getChildAt(0);
        // View visibility codes are 0 VISIBLE, 4 INVISIBLE and 8 GONE; here the call to action and
        // the body are INVISIBLE, the icon is VISIBLE and the rating bar shows 4.5.
        assertEquals("4 4 0 4.5", view.callToActionView.getVisibility() + " " + view.findViewById(R.id.ad_body).getVisibility()
                + " " + view.iconView.getVisibility() + " " + ((RatingBar) view.findViewById(R.id.ad_stars)).getRating());
        AdMedia media = new AdMedia() {
            public void refresh() { calls.add("refresh"); }
        };
        Loader.testAd = new Ub("Head", null, "Go", null, null) {
            public AdMedia g() { return media; }
        };
        AdManager.loadNativeAdForActivity(activity, "unit", slot, record);
        view = (NativeAdView) slot.getChildAt(0);
        assertSame(media, view.mediaView.mediaContent);
        // In the media layout the store, body and stars become INVISIBLE and the icon is GONE (8),
        // unlike the VISIBLE icon of the first ad.
        assertEquals("4 4 4 8", view.storeView.getVisibility() + " " + view.findViewById(R.id.ad_body).getVisibility() + " "
                + view.starRatingView.getVisibility() + " " + view.iconView.getVisibility());
        // The order shows the media was refreshed during binding, before record received the
        // second ad.
        assertEquals(Arrays.asList(small, "refresh", Loader.testAd), calls);
    }

    @Test
    public void adViewWrapperForwardsEventsOnlyOnceADelegateIsSet() {
        AdViewState state = new AdViewState();
        state.video = new media.VideoControl();
        state.manager = new AdManagerBinder();
        AdCallbackWrapper wrapper = new AdCallbackWrapper(state);
        // Fired with no delegate set, so it must be dropped without throwing, and calls ends up
        // with only one loaded.
        wrapper.onAdLoaded();
        wrapper.holderOrDelegate = new AdEvents() {
            public void onAdClicked() { calls.add("clicked"); }
            public void onAdClosed() { calls.add("closed"); }
            public void onAdFailedToLoad(LoadFailure f) { calls.add(f.code); }
            public void onAdImpression() { calls.add("impression"); }
            public void onAdLoaded() { calls.add("loaded"); }
            public void onAdOpened() { calls.add("opened"); }
        };
        wrapper.onAdLoaded();
        wrapper.onAdImpression();
        wrapper.onAdOpened();
        wrapper.onAdClicked();
        wrapper.onAdClosed();
        wrapper.onAdFailedToLoad(new LoadFailure(3, "No fill."));
        // Each event reaches the delegate one to one in call order; the failure arrives as its
        // code 3, which the delegate records.
        assertEquals(Arrays.asList("loaded", "impression", "opened", "clicked", "closed", 3), calls);
    }

    @Test
    public void loadCallbacksHandOnFailureAsTrueTheInterstitialOrTheLatestAd() {
        Function1<Object, Object> onLoaded = ad -> calls.add(ad instanceof interstitial.Interstitial);
        // Without fill, the failure path hands on Boolean.TRUE, which record stores.
        AdManager.loadInterstitial(activity, "unit", onLoaded, record);
        com.google.android.gms.ads.interstitial.InterstitialAd.testFill = true;
        // With fill, onLoaded gets an Interstitial and adds true.
        AdManager.loadInterstitial(activity, "unit", onLoaded, record);
        assertEquals(Arrays.asList(Boolean.TRUE, true), calls);
        LoadedAdStore store = new LoadedAdStore();
        NativeAdLoadCallback callback = new NativeAdLoadCallback(store);
        u6 second = new u6();
        callback.onAdLoaded(new u6());
        callback.onAdLoaded(second);
        // A later failure with null leaves the most recently loaded ad in store.
        callback.onAdFailedToLoad(null);
        assertSame(second, store.ad);
    }

    @Test
    public void lifecycleTasksOfTheAdManagerAndTheMediationListener() {
        AdManager manager = new AdManager() {
            // Logs reload only if, by the time loadAd runs, the dismissal has already cleared sfAd
            // and set isAdClosed.
            public void loadAd() { calls.add(sfAd == null && isAdClosed ? "reload" : "bad"); }
        };
        manager.sfAd = new Object();
        AdLifecycleTask task = new AdLifecycleTask(2, manager);
        task.onAdDismissedFullScreenContent();
        task.onAdShowedFullScreenContent();
        // Showing the ad sets the closed flag back to false.
        assertFalse(AdManager.isAdClosed);
        task.onAdImpression();
        // ShadowLog captures Log calls; the impression is logged at DEBUG under the
        // AdLifecycleTask tag.
        assertEquals(Log.DEBUG, ShadowLog.getLogsForTag("AdLifecycleTask").get(0).type);
        hr listener = new hr();
        listener.y = new eb() {
            public void b() { calls.add("opened"); }
            public void c() throws RemoteException { throw new RemoteException("gone"); }
        };
        task = new AdLifecycleTask(null, listener);
        task.onAdShowedFullScreenContent();
        // The RemoteException that c throws on dismissal must not escape the task, and no entry is
        // added for it.
        task.onAdDismissedFullScreenContent();
        assertEquals(Arrays.asList("reload", "opened"), calls);
    }
}
