// Stand-in for androidx.navigation.fragment.FragmentNavigator's view-lifecycle observer.
package app.fragmentnav;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.navigation.BackStackEntry;

public final class EntryObserver implements LifecycleEventObserver {
    private final FragmentScreenNavigator navigator;
    private final BackStackEntry entry;

    public EntryObserver(FragmentScreenNavigator navigator, BackStackEntry entry) {
        this.navigator = navigator;
        this.entry = entry;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) navigator.complete(entry.id);
    }
}
