// Stand-in for androidx.lifecycle.LifecycleEventObserver.
package androidx.lifecycle;

public interface v_2 {
    void onStateChanged(w_2 source, LifecycleEvent event);
}
