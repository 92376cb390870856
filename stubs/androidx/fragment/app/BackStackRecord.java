// Stand-in for androidx.fragment.app.BackStackRecord: one add or replace, optionally on the back stack.
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackRecord {
    final FragmentManager fm;
    /** Transition; kept, not animated. */
    public int mTransition;
    int cmd;
    int containerId;
    Fragment fragment;
    boolean addToBackStack;
    /** Fragments the replace took out, put back on pop. */
    final ArrayList<Fragment> removed = new ArrayList<>();

    public BackStackRecord(FragmentManager fm) {
        this.fm = fm;
    }

    /** opcmd 1 = add, 2 = replace. */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (opcmd != 1 && opcmd != 2) throw new IllegalArgumentException("Unknown cmd: " + opcmd);
        cmd = opcmd;
        containerId = containerViewId;
        this.fragment = fragment;
        fragment.fragmentTag = tag;
        fragment.mContainerId = containerViewId;
    }

    public void addToBackStack(String name) {
        addToBackStack = true;
    }

    public void commitInternal(boolean allowStateLoss) {
        fm.execute(this);
    }
}
