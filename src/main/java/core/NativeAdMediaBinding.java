/*
 * Groups the views of one inflated media ad layout so a binder receives them as a single object;
 * every field is final and set only in the constructor.
 */
package core;

import android.view.View;

/** View binding of native_ad_media: the small ad's views plus MediaView media and TextView store. */
public final class NativeAdMediaBinding {
    public final View root, media, headline, callToAction, icon, rating, store, body;

    /**
     * Parameter order matches field order; NativeAdReceiver passes its stars view as rating and
     * its ad_store view as store.
     */
    public NativeAdMediaBinding(View root, View media, View headline, View callToAction, View icon, View rating,
            View store, View body) {
        this.root = root;
        this.media = media;
        this.headline = headline;
        this.callToAction = callToAction;
        this.icon = icon;
        this.rating = rating;
        this.store = store;
        this.body = body;
    }
}
