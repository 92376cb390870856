// Stand-in for androidx.fragment.app.FragmentViewLifecycleOwner.
package androidx.fragment.app;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class FragmentViewLifecycleOwner implements LifecycleOwner {
    public LifecycleRegistry registry;

    public void initialize() {
        if (registry == null) registry = new LifecycleRegistry(this);
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        initialize();
        return registry;
    }
}
