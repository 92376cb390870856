package app.ads;

import adsdk.LoadFailure;

import callbacks.BaseLoadCallback;

import functions.ResultCallback;

import interstitial.Interstitial;

import lang.Checks;

public final class AdLoadCallback extends BaseLoadCallback {
    public final ResultCallback failureCallback;
    public final ResultCallback successCallback;

    public AdLoadCallback(ResultCallback failureCallback, ResultCallback successCallback) {
        this.failureCallback = failureCallback;
        this.successCallback = successCallback;
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure failure) {
        // Failure details are dropped. The failure callback always receives TRUE.
        Boolean failed = Boolean.TRUE;
        failureCallback.invoke(failed);
    }

    @Override
    public final void onAdLoaded(Object loaded) {
        // The cast and the parameter check both run before the success callback, so it only ever
        // gets a non-null Interstitial.
        Interstitial ad = (Interstitial) loaded;
        Checks.requireParam(ad, "ad");
        successCallback.invoke(ad);
    }
}
