/*
 * Keeps the last successfully loaded ad in a shared LoadedAdStore. A failed load is ignored and
 * leaves the stored ad unchanged.
 */
package app.ads;

import adsdk.LoadFailure;

import callbacks.BaseLoadCallback;

import com.google.android.gms.internal.ads.u6;

import lang.Checks;

public final class NativeAdLoadCallback extends BaseLoadCallback {
    public final LoadedAdStore store;

    public NativeAdLoadCallback(LoadedAdStore store) {
        this.store = store;
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure failure) {}

    @Override
    public final void onAdLoaded(Object loaded) {
        u6 ad = (u6) loaded;
        Checks.requireParam(ad, "p0");
        store.ad = ad;
    }
}
