/*
 * Turns a Kotlin Function1 into a View click listener.
 */
package click;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Click helper: the one body of every setOnClick alias. */
public final class ClickUtil {
    private ClickUtil() {
    }

    /** Sets a click listener that calls fn with the clicked view. */
    public static void setOnClick(View view, Function1<? super View, ?> fn) {
        // The method reference adapts fn to OnClickListener; the function's return value is
        // discarded.
        view.setOnClickListener(fn::invoke);
    }
}
