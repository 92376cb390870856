/*
 * Static forwarder: showToast passes its context and text straight to ToastUtil.showToast. The
 * private constructor prevents instances.
 */
package app.ui;

import android.content.Context;

import util.ToastUtil;

/** Forwarder to ToastUtil. */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void showToast(Context context, String text) {
        ToastUtil.showToast(context, text);
    }
}
