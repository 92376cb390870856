// Stand-in for GMA NativeAd (a = destroy).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void a();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
