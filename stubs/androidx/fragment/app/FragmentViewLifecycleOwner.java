// Stand-in for androidx.fragment.app.FragmentViewLifecycleOwner.
package androidx.fragment.app;

import androidx.lifecycle.w_2;
import androidx.lifecycle.y_2;

public final class FragmentViewLifecycleOwner implements w_2 {
    public y_2 registry;

    public void initialize() {
        if (registry == null) registry = new y_2(this);
    }

    @Override
    public y_2 getLifecycle() {
        initialize();
        return registry;
    }
}
