// Stand-in for androidx.appcompat.app.AlertDialog.
package alerts;

import android.content.Context;

public class AppDialog extends app.compat.CompatDialog {
    public AppDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
