// Stand-in for androidx.navigation NavController's back stack / NavigatorState.
package app.navigation;

import android.os.Bundle;

import java.util.ArrayList;

public final class BackStack {
    public final ArrayList<BackStackEntry> entries = new ArrayList<>();
    public navigation.DestinationGraph graph;

    public Destination getCurrentDestination() {
        return entries.isEmpty() ? null : entries.get(entries.size() - 1).destination;
    }

    public navigation.Destination current() {
        return (navigation.Destination) getCurrentDestination();
    }

    public navigation.DestinationGraph getGraph() {
        if (graph == null) throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        return graph;
    }

    public BackStackEntry createEntry(Destination d, Bundle args) {
        return new BackStackEntry(d, args);
    }
}
