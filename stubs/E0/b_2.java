// Stand-in for Hilt's merged lifecycle observers (kind 1 = FragmentContextWrapper cleared on destroy).
package E0;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public final class b_2 implements LifecycleEventObserver {
    private final int kind;
    private final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind == 1 && event == Lifecycle.Event.ON_DESTROY) ((ViewComponentManager.FragmentContextWrapper) target).clear();
    }
}
