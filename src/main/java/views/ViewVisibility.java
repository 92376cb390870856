/*
 * hide uses GONE rather than INVISIBLE, so hidden views also give up their layout space.
 */
package views;

import android.view.View;

/** Show/hide helper: the one body of every show/hide alias. */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
