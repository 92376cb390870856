// Stand-in for androidx.navigation.NavBackStackEntry.
package app.navigation;

import android.os.Bundle;

import app.state.ArgumentsStore;

import java.util.UUID;

public final class BackStackEntry {
    public final Destination destination;
    public final ArgumentsStore savedArguments;
    /** Used as fragment tag and pending-operation key. */
    public final String id = UUID.randomUUID().toString();

    public BackStackEntry(Destination destination, Bundle args) {
        this.destination = destination;
        savedArguments = new ArgumentsStore(args);
    }
}
