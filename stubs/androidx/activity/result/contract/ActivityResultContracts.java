// Stand-in for androidx.activity.result.contract.ActivityResultContracts (RequestPermission, StartActivityForResult).
package androidx.activity.result.contract;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    public static final class RequestPermission extends ActivityResultContract {
        @Override
        public Object synchronousResult(Context c, Object input) {
            return c.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED ? Boolean.TRUE : null;
        }

        @Override
        public void launch(Activity a, Object input, int requestCode) {
            a.requestPermissions(new String[] {(String) input}, requestCode);
        }

        @Override
        public Object parseResult(int resultCode, Intent data, int[] grants) {
            return grants != null && grants.length > 0 && grants[0] == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static final class StartActivityForResult extends ActivityResultContract {
        @Override
        public void launch(Activity a, Object input, int requestCode) {
            a.startActivityForResult((Intent) input, requestCode);
        }

        @Override
        public Object parseResult(int resultCode, Intent data, int[] grants) {
            return new Instrumentation.ActivityResult(resultCode, data);
        }
    }
}
