/*
 * Bridges an interstitial load result to two function callbacks. A failure reports TRUE to the
 * failure callback, and a success passes the non-null Interstitial to the success callback.
 */
package app.ads;

import adsdk.LoadFailure;

import callbacks.BaseLoadCallback;

import kotlin.jvm.functions.Function1;

import interstitial.Interstitial;

import lang.Checks;

public final class AdLoadCallback extends BaseLoadCallback {
    public final Function1 failureCallback;
    public final Function1 successCallback;

    /**
     * The failure callback comes first, and loadInterstitial passes onFailed and then onLoaded to
     * match.
     */
    public AdLoadCallback(Function1 failureCallback, Function1 successCallback) {
        this.failureCallback = failureCallback;
        this.successCallback = successCallback;
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure failure) {
        // The LoadFailure detail is dropped, so the callback only learns that loading failed.
        Boolean failed = Boolean.TRUE;
        failureCallback.invoke(failed);
    }

    @Override
    public final void onAdLoaded(Object loaded) {
        Interstitial ad = (Interstitial) loaded;
        Checks.requireParam(ad, "ad");
        successCallback.invoke(ad);
    }
}
