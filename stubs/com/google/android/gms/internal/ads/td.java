// Stand-in for a minified name that is both the guide's view binding and emoji2's MetadataRepo (fields typed Object).
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class td {
    /** The toolbar icon (guide) or the metadata list (emoji). */
    public final Object y;
    /** The dots indicator. */
    public final Object z;
    /** The pager. */
    public final Object B;

    public td(ConstraintLayout root, ImageView animationToolbar, LinearLayout dotsIndicator, View toolbar, ViewPager2 viewPager2) {
        y = animationToolbar;
        z = dotsIndicator;
        B = viewPager2;
    }

    public td(Object metadataList) {
        y = metadataList;
        z = null;
        B = null;
    }
}
