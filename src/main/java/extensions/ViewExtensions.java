/*
 * Stateless static forwarders: show and hide go to ViewVisibility and showToast goes to ToastUtil,
 * so any change in behaviour belongs in those classes.
 */
package extensions;

import android.content.Context;
import android.view.View;

import util.ToastUtil;
import views.ViewVisibility;

/** Forwarders to ViewVisibility and ToastUtil. */
public final class ViewExtensions {
    /**
     * The private constructor prevents instances.
     */
    private ViewExtensions() {
    }

    public static void show(View view) {
        ViewVisibility.show(view);
    }

    public static void hide(View view) {
        ViewVisibility.hide(view);
    }

    public static void showToast(Context context, String text) {
        ToastUtil.showToast(context, text);
    }
}
