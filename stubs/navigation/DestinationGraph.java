// Stand-in for androidx.navigation.NavGraph.
package navigation;

import android.util.SparseArray;

import androidx.navigation.NavController;

import app.sequences.SequenceUtil;

import kotlin.sequences.SequencesKt;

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

    /** The start destination, descending through nested graphs (the app's lambda 8). */
    public static Destination findStartDestination(DestinationGraph g) {
        return (Destination) SequencesKt.last(SequenceUtil.generate(g.findNode(g.startInfo.startId), NavController.lambda(8)));
    }

    public void addDestination(Destination d) {
        // Nothing is checked here, whereas NavGraph.addDestination rejects a zero id or a
        // destination that already belongs to another graph.
        d.parent = this;
        nodes.put(d.identity.id, d);
    }
}
