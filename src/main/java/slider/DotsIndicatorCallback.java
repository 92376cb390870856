/*
 * Walks the dots row on each page selection and selects only the child at the page's index.
 */
package slider;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

/** Selects the dot of the shown page and unselects the others. */
public final class DotsIndicatorCallback extends ViewPager2.OnPageChangeCallback {
    private final LinearLayout dots;

    public DotsIndicatorCallback(LinearLayout dots) {
        this.dots = dots;
    }

    @Override
    public void onPageSelected(int position) {
        // A position past the last dot leaves every dot unselected; with no children nothing
        // happens.
        for (int i = 0; i < dots.getChildCount(); i++) {
            dots.getChildAt(i).setSelected(i == position);
        }
    }
}
