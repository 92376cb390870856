// Stand-in for androidx.lifecycle.Lifecycle.Event.
package androidx.lifecycle;

public enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY;

    /** The state a registry is in after this event. */
    public p_2 target() {
        switch (this) {
            case ON_CREATE: case ON_STOP: return p_2.CREATED;
            case ON_START: case ON_PAUSE: return p_2.STARTED;
            case ON_RESUME: return p_2.RESUMED;
            default: return p_2.DESTROYED;
        }
    }
}
