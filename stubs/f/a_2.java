// Stand-in for androidx.activity.result.contract.ActivityResultContracts (1 = RequestPermission, 2 = StartActivityForResult).
package f;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        if (kind != 1 && kind != 2) throw new IllegalArgumentException("Unknown contract " + kind);
        this.kind = kind;
    }

    /** A result known without launching (a permission already granted), else null. */
    public Object synchronousResult(Context c, Object input) {
        return kind == 1 && c.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED ? Boolean.TRUE : null;
    }

    public void launch(Activity a, Object input, int requestCode) {
        if (kind == 1) a.requestPermissions(new String[] {(String) input}, requestCode);
        else a.startActivityForResult((Intent) input, requestCode);
    }

    /** grants is non-null for a permission answer. */
    public Object parseResult(int resultCode, Intent data, int[] grants) {
        if (kind == 2) return new Instrumentation.ActivityResult(resultCode, data);
        return grants != null && grants.length > 0 && grants[0] == PackageManager.PERMISSION_GRANTED;
    }
}
