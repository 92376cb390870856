// Stand-in for androidx.lifecycle.LifecycleOwnerKt (lifecycleScope).
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class LifecycleOwnerKt {
    private LifecycleOwnerKt() {
    }

    /** SupervisorJob + Dispatchers.Main.immediate, cancelled on ON_DESTROY. */
    public static CoroutineScope getLifecycleScope(LifecycleOwner owner) {
        LifecycleRegistry r = owner.getLifecycle();
        if (r.scope == null) {
            CoroutineScope s = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            r.scope = s;
            if (r.getCurrentState() == Lifecycle.State.DESTROYED) {
                CoroutineScopeKt.cancel(s, null);
            } else {
                r.addObserver((src, e) -> {
                    if (e == Lifecycle.Event.ON_DESTROY) CoroutineScopeKt.cancel(s, null);
                });
            }
        }
        return (CoroutineScope) r.scope;
    }
}
