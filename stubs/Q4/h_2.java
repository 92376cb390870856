// Stand-in for dagger.hilt.android.internal.managers.FragmentComponentManager.
package Q4;

import androidx.fragment.app.Fragment;

public final class h_2 implements R4.b_2 {
    private final Fragment fragment;
    private Object component;

    public h_2(Fragment fragment) {
        this.fragment = fragment;
    }

    /** The fragment's component: its activity's component (no fragment-scoped bindings exist). */
    @Override
    public Object b() {
        if (component == null) {
            Object host = fragment.mHost;
            if (host == null) throw new IllegalStateException("Hilt Fragments must be attached before creating the component.");
            if (!(host instanceof R4.b_2)) {
                throw new IllegalStateException("Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: " + host.getClass());
            }
            component = ((R4.b_2) host).b();
        }
        return component;
    }
}
