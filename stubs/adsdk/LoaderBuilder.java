// Stand-in for GMA AdLoader.Builder.
package adsdk;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class LoaderBuilder {
    private final Context context;
    private NativeAd.OnNativeAdLoadedListener receiver;
    private AdEvents listener;

    public LoaderBuilder(Context context, String adUnitId) {
        this.context = context;
    }

    public LoaderBuilder forNativeAd(NativeAd.OnNativeAdLoadedListener receiver) {
        this.receiver = receiver;
        return this;
    }

    public LoaderBuilder withListener(AdEvents listener) {
        this.listener = listener;
        return this;
    }

    public Loader build() {
        return new Loader(context, receiver, listener);
    }
}
