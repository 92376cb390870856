// Stand-in for androidx.fragment.app.BackStackRecord: one add or replace, optionally on the back stack.
package f0;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class a_2 {
    final I_2 fm;
    /** Transition; kept, not animated. */
    public int f;
    int cmd;
    int containerId;
    Fragment fragment;
    boolean addToBackStack;
    /** Fragments the replace took out, put back on pop. */
    final ArrayList<Fragment> removed = new ArrayList<>();

    public a_2(I_2 fm) {
        this.fm = fm;
    }

    /** opcmd 1 = add, 2 = replace. */
    public void f(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (opcmd != 1 && opcmd != 2) throw new IllegalArgumentException("Unknown cmd: " + opcmd);
        cmd = opcmd;
        containerId = containerViewId;
        this.fragment = fragment;
        fragment.fragmentTag = tag;
        fragment.mContainerId = containerViewId;
    }

    /** addToBackStack. */
    public void c(String name) {
        addToBackStack = true;
    }

    /** commit. */
    public void e(boolean allowStateLoss) {
        fm.execute(this);
    }
}
