// Stand-in for androidx.fragment.app.FragmentManager: runs transactions at once and moves fragments with their host.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.lifecycle.Lifecycle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public final class FragmentManager {
    private final AppCompatActivity host;
    private Lifecycle.State hostState = Lifecycle.State.INITIALIZED;
    private final ArrayList<Fragment> added = new ArrayList<>();
    private final ArrayList<BackStackRecord> backStack = new ArrayList<>();
    private final ArrayList<BackStackRecord> queue = new ArrayList<>();
    private boolean executing;

    public FragmentManager(AppCompatActivity host) {
        this.host = host;
    }

    void execute(BackStackRecord r) {
        queue.add(r);
        if (executing) return;
        executing = true;
        try {
            while (!queue.isEmpty()) run(queue.remove(0));
        } finally {
            executing = false;
        }
    }

    private void run(BackStackRecord r) {
        if (r.cmd == 2) {
            for (Fragment old : new ArrayList<>(added)) {
                if (old.mContainerId != r.containerId) continue;
                added.remove(old);
                r.removed.add(old);
                moveTo(old, r.addToBackStack ? 1 : 0);
            }
        }
        added.add(r.fragment);
        moveTo(r.fragment, limit());
        if (r.addToBackStack) backStack.add(r);
    }

    /** Reverses the last back-stack transaction; false if there is none. */
    public boolean popBackStack() {
        if (backStack.isEmpty()) return false;
        BackStackRecord r = backStack.remove(backStack.size() - 1);
        added.remove(r.fragment);
        moveTo(r.fragment, 0);
        for (Fragment f : r.removed) {
            added.add(f);
            moveTo(f, limit());
        }
        return true;
    }

    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).mContainerId == id) return added.get(i);
        }
        return null;
    }

    public void dispatchState(Lifecycle.State state) {
        hostState = state;
        for (Fragment f : new ArrayList<>(added)) moveTo(f, limit());
        if (state == Lifecycle.State.DESTROYED) {
            for (BackStackRecord r : backStack) for (Fragment f : r.removed) moveTo(f, 0);
        }
    }

    /** Fragment states: 0 detached, 1 created, 2 view created, 3 started, 4 resumed. */
    private int limit() {
        switch (hostState) {
            case CREATED: return 1;
            case STARTED: return 3;
            case RESUMED: return 4;
            default: return 0;
        }
    }

    private void moveTo(Fragment f, int target) {
        FragmentViewLifecycleOwner vo;
        while (f.mState < target) {
            vo = f.viewOwner;
            switch (f.mState) {
                case 0:
                    f.mHost = host;
                    f.onAttach((android.content.Context) host);
                    f.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                    break;
                case 1:
                    createView(f);
                    break;
                case 2:
                    f.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_START);
                    if (vo != null) vo.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_START);
                    break;
                default:
                    f.onResume();
                    f.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                    if (vo != null) vo.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            }
            f.mState++;
        }
        while (f.mState > target) {
            vo = f.viewOwner;
            switch (f.mState) {
                case 4:
                    if (vo != null) vo.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    f.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    f.onPause();
                    break;
                case 3:
                    if (vo != null) vo.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    f.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    break;
                case 2:
                    if (vo != null) vo.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                    f.onDestroyView();
                    View v = f.mView;
                    if (v != null && v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
                    f.mView = null;
                    f.viewOwner = null;
                    f.notifyViewOwner();
                    break;
                default:
                    f.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                    f.mHost = null;
            }
            f.mState--;
        }
    }

    private void createView(Fragment f) {
        ViewGroup container = host.findViewById(f.mContainerId);
        if (container == null) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId) + " for fragment " + f);
        }
        LayoutInflater inflater = f.onGetLayoutInflater(null);
        View v = f.onCreateView(inflater, container);
        if (v == null) return;
        f.mView = v;
        container.addView(v);
        f.viewOwner = new FragmentViewLifecycleOwner();
        f.viewOwner.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        f.onViewCreated(v);
        Animation enter = f.onCreateAnimation(true);
        if (enter != null) v.startAnimation(enter);
        f.notifyViewOwner();
    }
}
