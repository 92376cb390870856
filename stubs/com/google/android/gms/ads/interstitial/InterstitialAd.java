// Stand-in for GMA InterstitialAd (canonical): every load answers "no fill" unless a test sets testFill.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAd {
    /** Test hook: when true, loads answer with a loaded ad instead of "no fill". */
    public static boolean testFill;
    private FullScreenContentCallback callback;
    private boolean shown;

    public static void load(Context context, String adUnitId, adsdk.Request request, callbacks.BaseLoadCallback cb) {
        // In this stub the callback runs on the calling thread before load returns, while the SDK
        // delivers it later on the main thread.
        if (testFill) cb.onAdLoaded(new interstitial.Interstitial());
        else cb.onAdFailedToLoad(new adsdk.LoadFailure(3, "No fill."));
    }

    /** Shows the ad: the first call reports "shown" then "impression"; later calls do nothing. */
    public void show(Activity activity) {
        if (shown) return;
        shown = true;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Test hook: the user closes the shown ad. */
    public void dismiss() {
        if (callback != null) callback.onAdDismissedFullScreenContent();
    }
}
