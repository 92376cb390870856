// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (counts started/resumed activities, no dispatch delay).
package androidx.lifecycle;

public final class L implements w_2 {
    public static final L F = new L();
    public final y_2 C = new y_2(this);
    private int started, resumed;

    private L() {
        C.handle(LifecycleEvent.ON_CREATE);
    }

    @Override
    public y_2 getLifecycle() {
        return C;
    }

    public void activityStarted() {
        if (started++ == 0) C.handle(LifecycleEvent.ON_START);
    }

    public void activityResumed() {
        if (resumed++ == 0) C.handle(LifecycleEvent.ON_RESUME);
    }

    public void activityPaused() {
        if (--resumed == 0) C.handle(LifecycleEvent.ON_PAUSE);
    }

    public void activityStopped() {
        if (--started == 0) C.handle(LifecycleEvent.ON_STOP);
    }
}
