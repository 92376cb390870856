/*
 * Holds the six views of the small native ad layout. All fields are typed as plain View, so
 * callers cast them to the widget types listed in the class comment.
 */
package adviews;

import android.view.View;

/** View binding of native_ad_small (NativeAdView root, TextView, AppCompatButton, ImageView, TextView, RatingBar). */
public final class NativeAdBinding {
    public final View root, headline, callToAction, icon, body, rating;

    public NativeAdBinding(View root, View headline, View callToAction, View icon, View body, View rating) {
        this.root = root;
        this.headline = headline;
        this.callToAction = callToAction;
        this.icon = icon;
        this.body = body;
        this.rating = rating;
    }
}
