/*
 * Static helpers: showToast shows a short toast, and bindTouchHandler forwards the view and the
 * function to ClickUtil.setOnClick.
 */
package util;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import click.ClickUtil;
import kotlin.jvm.functions.Function1;

/** Toast helper: the one body of every showToast alias. */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void showToast(Context context, String text) {
        // Duration is fixed at LENGTH_SHORT; there is no long variant.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** The handler gets the clicked view. */
    public static void bindTouchHandler(View view, Function1<? super View, ?> fn) {
        ClickUtil.setOnClick(view, fn);
    }
}
