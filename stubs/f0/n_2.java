// Stand-in for androidx.activity.result.ActivityResultLauncher (activity- or fragment-registered).
package f0;

import androidx.fragment.app.Fragment;

import e.ActivityResultRegistry;

public final class n_2 {
    private final ActivityResultRegistry registry;
    private final Fragment owner;
    public final f.a_2 contract;
    public final e.b_2 callback;

    public n_2(ActivityResultRegistry registry, f.a_2 contract, e.b_2 callback) {
        this.registry = registry;
        this.owner = null;
        this.contract = contract;
        this.callback = callback;
    }

    public n_2(Fragment owner, f.a_2 contract, e.b_2 callback) {
        this.registry = null;
        this.owner = owner;
        this.contract = contract;
        this.callback = callback;
    }

    /** launch: a fragment's launcher uses its activity's registry. */
    public void a(Object input) {
        (registry != null ? registry : owner.requireActivity().H_3).launch(this, input);
    }
}
