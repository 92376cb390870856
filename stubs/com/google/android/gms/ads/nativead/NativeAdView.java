// Stand-in for GMA NativeAdView: a FrameLayout that only keeps the registered views that are read back.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public View callToActionView, iconView, starRatingView, storeView;
    public MediaView mediaView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The view is ignored here, while NativeAdView registers it as the headline asset.
     */
    public void setHeadlineView(View v) { }

    public void setCallToActionView(View v) { callToActionView = v; }

    public void setIconView(View v) { iconView = v; }

    public void setStarRatingView(View v) { starRatingView = v; }

    public void setStoreView(View v) { storeView = v; }

    public void setMediaView(MediaView v) { mediaView = v; }

    /**
     * The ad is ignored here, while NativeAdView binds it to the registered asset views.
     */
    public void setNativeAd(NativeAd ad) { }
}
