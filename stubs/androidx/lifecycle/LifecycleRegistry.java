// Stand-in for androidx.lifecycle.LifecycleRegistry (main-thread only, events replayed to late observers).
package androidx.lifecycle;

import java.util.ArrayList;

public final class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;
    /** The lifecycle scope cached by LifecycleOwnerKt.getLifecycleScope. */
    public Object scope;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Replays the events up to the current state. */
    @Override
    public void addObserver(LifecycleEventObserver o) {
        if (state == State.DESTROYED || observers.contains(o)) return;
        observers.add(o);
        for (Event e : new Event[] {Event.ON_CREATE, Event.ON_START, Event.ON_RESUME}) {
            if (state.compareTo(e.getTargetState()) < 0) break;
            o.onStateChanged(owner, e);
        }
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event e) {
        state = e.getTargetState();
        for (LifecycleEventObserver o : new ArrayList<>(observers)) o.onStateChanged(owner, e);
    }
}
