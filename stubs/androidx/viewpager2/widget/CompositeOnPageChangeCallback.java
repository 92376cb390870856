// Stand-in for androidx ViewPager2's CompositeOnPageChangeCallback: forwards each page event to every callback in b.
package androidx.viewpager2.widget;

import java.util.ArrayList;
import java.util.List;

public final class CompositeOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final List<ViewPager2.OnPageChangeCallback> b = new ArrayList<>();

    @Override
    public void onPageSelected(int position) {
        for (ViewPager2.OnPageChangeCallback c : new ArrayList<>(b)) {
            c.onPageSelected(position);
        }
    }
}
