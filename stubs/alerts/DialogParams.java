// Stand-in for androidx.appcompat.app.AlertController.AlertParams (custom view and cancelable only).
package alerts;

import android.content.Context;
import android.view.View;

public final class DialogParams {
    public final Context context;
    public View view;
    public boolean cancelable = true;

    public DialogParams(Context context) {
        this.context = context;
    }
}
