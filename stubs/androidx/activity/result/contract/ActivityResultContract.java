// Stand-in for androidx.activity.result.contract.ActivityResultContract: how a launch is made and its result read.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract {
    /** A result known without launching (a permission already granted), else null. */
    public Object synchronousResult(Context c, Object input) {
        return null;
    }

    public abstract void launch(Activity a, Object input, int requestCode);

    /** grants is non-null for a permission answer. */
    public abstract Object parseResult(int resultCode, Intent data, int[] grants);
}
