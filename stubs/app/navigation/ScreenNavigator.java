// Stand-in for androidx.navigation.Navigator.
package app.navigation;

import android.os.Bundle;

import java.util.List;

public abstract class ScreenNavigator {
    private final BackStack state;

    protected ScreenNavigator(BackStack state) {
        this.state = state;
    }

    public Destination navigate(Destination d, Bundle args, NavigationOptions options) {
        return d;
    }

    public BackStack getState() {
        return state;
    }

    /** Shows the entries and pushes them on the state. */
    public abstract void navigate(List<BackStackEntry> entries, NavigationOptions options);

    /** Pops the top entry. */
    public abstract void popBackStack(BackStackEntry entry);
}
