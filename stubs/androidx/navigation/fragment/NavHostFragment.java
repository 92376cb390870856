// Stand-in for androidx.navigation.fragment.NavHostFragment's findNavController.
package androidx.navigation.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.sequences.SequenceUtil;

import kotlin.sequences.SequencesKt;

public final class NavHostFragment {
    private NavHostFragment() {
    }

    /**
     * The controller set as tag on the fragment's view or one of its parents (the app's lambdas 9 and 10). A fragment
     * without a view (on the back stack) starts from its container, as androidx finds it through the NavHostFragment.
     */
    public static NavController findNavController(Fragment f) {
        View start = f.getView() != null || f.mHost == null ? f.getView() : f.mHost.findViewById(f.mContainerId);
        Object c = SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequenceUtil.generate(start, NavController.lambda(9)), NavController.lambda(10)));
        if (c == null) throw new IllegalStateException("Fragment " + f + " does not have a NavController set");
        return (NavController) c;
    }
}
