// Stand-in for GMA AdLoader: every native load answers "no fill" at once unless a test sets testAd.
package adsdk;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.Ub;

public final class Loader {
    /** Test hook: when set, every load delivers this ad. */
    public static Ub testAd;
    public final Context context;
    public final Loader remote = this;
    private final NativeAd.OnNativeAdLoadedListener receiver;
    private final AdEvents listener;

    Loader(Context context, NativeAd.OnNativeAdLoadedListener receiver, AdEvents listener) {
        this.context = context;
        this.receiver = receiver;
        this.listener = listener;
    }

    public void loadAd(Object request) {
        if (testAd == null) {
            listener.onAdFailedToLoad(new LoadFailure(3, "No fill."));
        } else {
            receiver.onNativeAdLoaded(testAd);
            listener.onAdLoaded();
        }
    }
}
