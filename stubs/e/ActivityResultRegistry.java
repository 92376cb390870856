// Stand-in for androidx.activity.result.ActivityResultRegistry of one activity.
package e;

import android.content.Intent;
import android.util.SparseArray;

import androidx.lifecycle.w_2;

import androidx.appcompat.app.AppCompatActivity;

import f0.n_2;

public final class ActivityResultRegistry {
    private final AppCompatActivity activity;
    private final SparseArray<n_2> pending = new SparseArray<>();
    private int nextCode = 0x100;

    public ActivityResultRegistry(AppCompatActivity activity) {
        this.activity = activity;
    }

    /** register. */
    public n_2 c(String key, w_2 owner, f.a_2 contract, b_2 callback) {
        return new n_2(this, contract, callback);
    }

    public void launch(n_2 launcher, Object input) {
        Object now = launcher.contract.synchronousResult(activity, input);
        if (now != null) {
            launcher.callback.l(now);
            return;
        }
        int rc = nextCode++;
        pending.put(rc, launcher);
        launcher.contract.launch(activity, input, rc);
    }

    /** Delivers an activity result (grants == null) or a permission answer; false if the code is not ours. */
    public boolean dispatch(int requestCode, int resultCode, Intent data, int[] grants) {
        n_2 l = pending.get(requestCode);
        if (l == null) return false;
        pending.remove(requestCode);
        l.callback.l(l.contract.parseResult(resultCode, data, grants));
        return true;
    }
}
