// Stand-in for GMA MediaView: a FrameLayout that keeps its media content.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public adclient.AdMedia mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This only stores the media and shows nothing, unlike MediaView, which renders the content.
     */
    public void setMediaContent(adclient.AdMedia media) {
        mediaContent = media;
    }
}
