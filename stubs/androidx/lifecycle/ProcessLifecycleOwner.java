// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (counts started/resumed activities, no dispatch delay).
package androidx.lifecycle;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
    private final LifecycleRegistry registry = new LifecycleRegistry(this);
    private int started, resumed;

    private ProcessLifecycleOwner() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    public static ProcessLifecycleOwner get() {
        return INSTANCE;
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return registry;
    }

    public void activityStarted() {
        if (started++ == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    public void activityResumed() {
        if (resumed++ == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    public void activityPaused() {
        if (--resumed == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    public void activityStopped() {
        if (--started == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }
}
