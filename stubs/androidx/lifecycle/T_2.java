// Stand-in for androidx.lifecycle LifecycleOwnerKt.lifecycleScope and SavedStateHandleSupport (merged statics).
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class T_2 {
    private T_2() {
    }

    /** lifecycleScope: SupervisorJob + Dispatchers.Main.immediate, cancelled on ON_DESTROY. */
    public static CoroutineScope d(w_2 owner) {
        y_2 r = owner.getLifecycle();
        if (r.scope == null) {
            CoroutineScope s = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            r.scope = s;
            if (r.d == p_2.DESTROYED) {
                CoroutineScopeKt.cancel(s, null);
            } else {
                r.a((src, e) -> {
                    if (e == LifecycleEvent.ON_DESTROY) CoroutineScopeKt.cancel(s, null);
                });
            }
        }
        return (CoroutineScope) r.scope;
    }

    /** createSavedStateHandle: no saved state is kept, so the handle is empty. */
    public static Object a(initializers.InitializerScope extras) {
        return new android.os.Bundle();
    }
}
