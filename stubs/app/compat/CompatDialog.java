// Stand-in for androidx.appcompat.app.AppCompatDialog (untitled framework dialog).
package app.compat;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class CompatDialog extends Dialog {
    public CompatDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
