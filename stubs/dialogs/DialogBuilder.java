// Stand-in for androidx.appcompat.app.AlertDialog.Builder.
package dialogs;

import alerts.AppDialog;
import alerts.DialogParams;

import android.content.Context;

public final class DialogBuilder {
    public final DialogParams params;
    private final int theme;

    public DialogBuilder(Context context, int themeResId) {
        params = new DialogParams(context);
        theme = themeResId;
    }

    public AppDialog create() {
        AppDialog d = new AppDialog(params.context, theme);
        // Sets only the view; AlertDialog.Builder also sets title and buttons.
        if (params.view != null) d.setContentView(params.view);
        d.setCancelable(params.cancelable);
        if (params.cancelable) d.setCanceledOnTouchOutside(true);
        return d;
    }
}
