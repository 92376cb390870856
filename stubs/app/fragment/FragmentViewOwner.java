// Stand-in for androidx.fragment.app.FragmentViewLifecycleOwner.
package app.fragment;

import androidx.lifecycle.w_2;
import androidx.lifecycle.y_2;

public final class FragmentViewOwner implements w_2 {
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
