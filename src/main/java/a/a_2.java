// Stand-in for minified androidx.viewbinding ViewBindings plus the app's dialog helper: forwards to AppUtil.
package a;

import android.content.Context;
import android.view.View;

import alerts.AppDialog;
import app.util.AppUtil;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    public static View i(View root, int id) {
        return AppUtil.findViewByIdRecursive(root, id);
    }

    public static AppDialog g(Context context, Function0 onGoToSettings, Function0 onCancel, Function0 onTryAgain) {
        return AppUtil.showPermissionRequiredDialog(context, onGoToSettings, onCancel, onTryAgain);
    }
}
