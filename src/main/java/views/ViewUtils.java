/*
 * Stateless forwarders: setOnClick and setClickListener are identical and both pass to
 * ClickUtil.setOnClick, and showToast passes to ToastUtil, so any change in behaviour belongs in
 * those classes.
 */
package views;

import android.content.Context;
import android.view.View;

import click.ClickUtil;
import kotlin.jvm.functions.Function1;
import util.ToastUtil;

/** Forwarders to ClickUtil and ToastUtil. */
public final class ViewUtils {
    /**
     * The private constructor prevents instances.
     */
    private ViewUtils() {
    }

    public static void setOnClick(View view, Function1<? super View, ?> fn) {
        ClickUtil.setOnClick(view, fn);
    }

    public static void setClickListener(View view, Function1<? super View, ?> fn) {
        ClickUtil.setOnClick(view, fn);
    }

    public static void showToast(Context context, String text) {
        ToastUtil.showToast(context, text);
    }
}
