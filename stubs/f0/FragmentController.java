// Stand-in for androidx.fragment.app.FragmentController (holds the host callbacks).
package f0;

public final class FragmentController {
    public final Object y;

    public FragmentController(Object hostCallbacks) {
        y = hostCallbacks;
    }
}
