// Stand-in for androidx.fragment.app.FragmentController (holds the host callbacks).
package androidx.fragment.app;

public final class FragmentController {
    public final Object mHost;

    public FragmentController(Object hostCallbacks) {
        mHost = hostCallbacks;
    }
}
