// Stand-in for dagger.hilt.android.internal.managers.FragmentGetContextFix (its entry point).
package dagger.hilt.android.internal.managers;

public final class FragmentGetContextFix {
    private FragmentGetContextFix() {
    }

    public interface FragmentGetContextFixEntryPoint {
    }
}
