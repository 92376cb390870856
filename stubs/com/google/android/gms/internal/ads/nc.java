// Stand-in for GMA NativeAd.Image (z = the Drawable).
package com.google.android.gms.internal.ads;

public final class nc {
    public final Object z;

    public nc(Object drawable) {
        z = drawable;
    }
}
