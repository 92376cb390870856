// Stand-in for dagger.hilt.android.internal.managers.FragmentComponentManager.
package dagger.hilt.android.internal.managers;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManager;

public final class FragmentComponentManager implements GeneratedComponentManager {
    private final Fragment fragment;
    private Object component;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    /** The fragment's component: its activity's component (no fragment-scoped bindings exist). */
    @Override
    public Object generatedComponent() {
        // Unlike Hilt, this cache check takes no lock, and a detached fragment gives
        // IllegalStateException where Hilt's null check throws NullPointerException.
        if (component == null) {
            Object host = fragment.mHost;
            if (host == null) throw new IllegalStateException("Hilt Fragments must be attached before creating the component.");
            if (!(host instanceof GeneratedComponentManager)) {
                throw new IllegalStateException("Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: " + host.getClass());
            }
            component = ((GeneratedComponentManager) host).generatedComponent();
        }
        return component;
    }
}
