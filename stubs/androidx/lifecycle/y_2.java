// Stand-in for androidx.lifecycle.LifecycleRegistry (main-thread only, events replayed to late observers).
package androidx.lifecycle;

import java.util.ArrayList;

public final class y_2 {
    private final w_2 owner;
    private final ArrayList<v_2> observers = new ArrayList<>();
    /** Current state. */
    public p_2 d = p_2.INITIALIZED;
    /** The lifecycle scope cached by T_2.d. */
    public Object scope;

    public y_2(w_2 owner) {
        this.owner = owner;
    }

    /** addObserver: replays the events up to the current state. */
    public void a(v_2 o) {
        if (d == p_2.DESTROYED || observers.contains(o)) return;
        observers.add(o);
        for (LifecycleEvent e : new LifecycleEvent[] {LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME}) {
            if (d.compareTo(e.target()) < 0) break;
            o.onStateChanged(owner, e);
        }
    }

    public void handle(LifecycleEvent e) {
        d = e.target();
        for (v_2 o : new ArrayList<>(observers)) o.onStateChanged(owner, e);
    }
}
