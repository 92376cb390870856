// Stand-in for Hilt's merged lifecycle observers (kind 1 = FragmentContextWrapper cleared on destroy).
package E0;

import androidx.lifecycle.LifecycleEvent;
import androidx.lifecycle.v_2;
import androidx.lifecycle.w_2;

public final class b_2 implements v_2 {
    private final int kind;
    private final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateChanged(w_2 source, LifecycleEvent event) {
        if (kind == 1 && event == LifecycleEvent.ON_DESTROY) ((Q4.k_2) target).clear();
    }
}
