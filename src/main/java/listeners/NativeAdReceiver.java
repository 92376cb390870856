/*
 * When a native ad arrives, stores it in the shared holder, inflates the small or media layout
 * into a detached view, finds the asset views by id and passes ad and views to the matching
 * AdManager binder. Only after binding is the container emptied and the new view attached, so a
 * bind that throws leaves the old ad showing.
 */
package listeners;

import adviews.NativeAdBinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdManager;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.Ub;
import com.selronor.batteryalarm.R;

import core.NativeAdMediaBinding;

import lang.Holder;

/** Keeps a delivered native ad and binds it into the container: kind 6 small, kind 5 with media. */
public final class NativeAdReceiver implements NativeAd.OnNativeAdLoadedListener {
    public final Holder holder;
    public final Activity activity;
    public final FrameLayout container;
    public final int kind;

    public NativeAdReceiver(Holder holder, Activity activity, FrameLayout container, int kind) {
        this.holder = holder;
        this.activity = activity;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Stored first, so the holder keeps the ad even if inflation or binding throws.
        holder.value = ad;
        // Any kind other than 6 takes the media layout.
        boolean small = kind == 6;
        View root = LayoutInflater.from(activity)
                .inflate(small ? R.layout.native_ad_small : R.layout.native_ad_media, container, false);
        View headline = root.findViewById(R.id.ad_headline), action = root.findViewById(R.id.ad_call_to_action),
                icon = root.findViewById(R.id.ad_app_icon), body = root.findViewById(R.id.ad_body),
                stars = root.findViewById(R.id.ad_stars);
        if (small) {
            // Both casts require the delivered ad to be a Ub; any other NativeAd type raises
            // ClassCastException.
            AdManager.bindNativeAdView((Ub) ad, new NativeAdBinding(root, headline, action, icon, body, stars));
        } else {
            AdManager.bindNativeAdViewWithMedia((Ub) ad, new NativeAdMediaBinding(root, root.findViewById(R.id.ad_media),
                    headline, action, icon, stars, root.findViewById(R.id.ad_store), body));
        }
        container.removeAllViews();
        container.addView(root);
    }
}
