// Stand-in for androidx.navigation.NavGraph.
package navigation;

import android.util.SparseArray;

public class DestinationGraph extends Destination {
    public final StartInfo startInfo = new StartInfo();
    private final SparseArray<Destination> nodes = new SparseArray<>();

    public static final class StartInfo {
        public int startId;
    }

    /** A child of this graph, else of its parents. */
    public Destination findNode(int id) {
        Destination d = nodes.get(id);
        return d != null || parent == null ? d : parent.findNode(id);
    }

    public void addDestination(Destination d) {
        d.parent = this;
        nodes.put(d.identity.id, d);
    }
}
