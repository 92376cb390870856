// Stand-in for androidx.navigation.fragment.FragmentNavigator's view-lifecycle observer.
package app.fragmentnav;

import androidx.lifecycle.LifecycleEvent;
import androidx.lifecycle.v_2;
import androidx.lifecycle.w_2;

import app.navigation.BackStackEntry;

public final class EntryObserver implements v_2 {
    private final FragmentScreenNavigator navigator;
    private final BackStackEntry entry;

    public EntryObserver(FragmentScreenNavigator navigator, BackStackEntry entry) {
        this.navigator = navigator;
        this.entry = entry;
    }

    @Override
    public void onStateChanged(w_2 source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) navigator.complete(entry.id);
    }
}
