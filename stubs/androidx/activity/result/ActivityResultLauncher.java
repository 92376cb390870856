// Stand-in for androidx.activity.result.ActivityResultLauncher (activity- or fragment-registered).
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;

public final class ActivityResultLauncher {
    private final ActivityResultRegistry registry;
    private final Fragment owner;
    public final ActivityResultContract contract;
    public final ActivityResultCallback callback;

    public ActivityResultLauncher(ActivityResultRegistry registry, ActivityResultContract contract, ActivityResultCallback callback) {
        this.registry = registry;
        this.owner = null;
        this.contract = contract;
        this.callback = callback;
    }

    public ActivityResultLauncher(Fragment owner, ActivityResultContract contract, ActivityResultCallback callback) {
        this.registry = null;
        this.owner = owner;
        this.contract = contract;
        this.callback = callback;
    }

    /** A fragment's launcher uses its activity's registry. */
    public void launch(Object input) {
        (registry != null ? registry : owner.requireActivity().mActivityResultRegistry).launch(this, input);
    }
}
