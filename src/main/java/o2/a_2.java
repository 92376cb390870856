// Stand-in for minified emoji2 EmojiTextViewHelper.HelperInternal (no-op base), merged with the app's view statics.
package o2;

import android.content.Context;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.view.View;

import click.ClickUtil;
import kotlin.jvm.functions.Function1;
import util.ToastUtil;
import views.ViewVisibility;

public class a_2 {
    public a_2() {
    }

    /** Click helper. */
    public static void c(View view, Function1<? super View, ?> fn) {
        ClickUtil.setOnClick(view, fn);
    }

    /** Show. */
    public static void O(View view) {
        ViewVisibility.show(view);
    }

    /** Hide. */
    public static void B(View view) {
        ViewVisibility.hide(view);
    }

    /** Short toast. */
    public static void Q(Context context, String text) {
        ToastUtil.showToast(context, text);
    }

    public void M(boolean allCaps) {
    }

    public void N(boolean enabled) {
    }

    public boolean C() {
        return false;
    }

    public TransformationMethod S(TransformationMethod method) {
        return method;
    }

    public InputFilter[] z(InputFilter[] filters) {
        return filters;
    }
}
