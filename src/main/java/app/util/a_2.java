// Stand-in for minified androidx.viewbinding ViewBindings: forwards to AppUtil.
package app.util;

import android.view.View;

public final class a_2 {
    private a_2() {
    }

    public static View i(View root, int id) {
        return AppUtil.findViewByIdRecursive(root, id);
    }
}
