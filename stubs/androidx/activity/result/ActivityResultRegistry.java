// Stand-in for androidx.activity.result.ActivityResultRegistry of one activity.
package androidx.activity.result;

import android.content.Intent;
import android.util.SparseArray;

import androidx.lifecycle.LifecycleOwner;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

public final class ActivityResultRegistry {
    private final AppCompatActivity activity;
    private final SparseArray<ActivityResultLauncher> pending = new SparseArray<>();
    private int nextCode = 0x100;

    public ActivityResultRegistry(AppCompatActivity activity) {
        this.activity = activity;
    }

    public ActivityResultLauncher register(String key, LifecycleOwner owner, ActivityResultContract contract, ActivityResultCallback callback) {
        return new ActivityResultLauncher(this, contract, callback);
    }

    public void launch(ActivityResultLauncher launcher, Object input) {
        Object now = launcher.contract.synchronousResult(activity, input);
        if (now != null) {
            launcher.callback.onActivityResult(now);
            return;
        }
        int rc = nextCode++;
        pending.put(rc, launcher);
        launcher.contract.launch(activity, input, rc);
    }

    /** Delivers an activity result (grants == null) or a permission answer; false if the code is not ours. */
    public boolean dispatch(int requestCode, int resultCode, Intent data, int[] grants) {
        ActivityResultLauncher l = pending.get(requestCode);
        if (l == null) return false;
        pending.remove(requestCode);
        l.callback.onActivityResult(l.contract.parseResult(resultCode, data, grants));
        return true;
    }
}
