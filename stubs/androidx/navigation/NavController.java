// Stand-in for androidx.navigation.NavController driving fragments in one container (graph from res/navigation).
package androidx.navigation;

import android.content.res.XmlResourceParser;
import android.os.Bundle;

import app.fragmentnav.FragmentScreenNavigator;
import app.navigation.BackStack;
import app.navigation.Destination;
import app.navigation.NavigationOptions;
import kotlin.jvm.functions.Function1;
import app.sequences.SequenceUtil;

import androidx.appcompat.app.AppCompatActivity;

import navigation.DestinationGraph;

import java.util.Collections;
import java.util.Iterator;

import org.xmlpull.v1.XmlPullParser;

public class NavController {
    /** Key of the view tag that holds the controller (nav_controller_view_tag). */
    public static final int VIEW_TAG = 0x7f08019e;
    public final BackStack state = new BackStack();
    private final AppCompatActivity activity;
    private final FragmentScreenNavigator navigator;

    public NavController(AppCompatActivity activity, int containerId) {
        this.activity = activity;
        navigator = new FragmentScreenNavigator(activity.getSupportFragmentManager(), containerId, state);
        activity.findViewById(containerId).setTag(VIEW_TAG, this);
    }

    /** The app's merged navigation lambda of this kind (LambdaDispatcher; 7 parent, 8 start child, 9 view parent, 10 view's controller). */
    public static Function1 lambda(int kind) {
        return FragmentScreenNavigator.app("app.registry.LambdaDispatcher", new Class<?>[] {int.class}, kind);
    }

    /** Reads a flat graph (fragment destinations with actions) and shows its start destination. */
    public void setGraph(int navResId) {
        navigation.DestinationGraph graph = new DestinationGraph();
        Destination current = graph;
        try (XmlResourceParser p = activity.getResources().getXml(navResId)) {
            for (int t = p.next(); t != XmlPullParser.END_DOCUMENT; t = p.next()) {
                if (t == XmlPullParser.END_TAG && p.getName().equals("fragment")) current = graph;
                if (t != XmlPullParser.START_TAG) continue;
                int id = 0;
                int target = 0;
                String name = null;
                for (int i = 0; i < p.getAttributeCount(); i++) {
                    switch (p.getAttributeName(i)) {
                        case "id": id = p.getAttributeResourceValue(i, 0); break;
                        case "name": name = p.getAttributeValue(i); break;
                        case "startDestination": case "destination": target = p.getAttributeResourceValue(i, 0); break;
                        default:
                    }
                }
                switch (p.getName()) {
                    case "navigation":
                        graph.identity.id = id;
                        graph.startInfo.startId = target;
                        break;
                    case "fragment":
                        navigation.Destination d = new navigation.Destination();
                        d.identity.id = id;
                        d.className = name;
                        graph.addDestination(d);
                        current = d;
                        break;
                    case "action":
                        current.actions.put(id, target);
                        break;
                    default:
                }
            }
        } catch (org.xmlpull.v1.XmlPullParserException | java.io.IOException e) {
            throw new IllegalArgumentException("Bad navigation graph", e);
        }
        state.graph = graph;
        show(DestinationGraph.findStartDestination(graph), null);
    }

    /** resId is an action of the current destination (or its parents) or a destination id; options may pop up to a destination first. */
    public void navigate(int resId, Bundle args, NavigationOptions options) {
        Destination current = state.getCurrentDestination();
        int target = 0;
        Iterator<?> hierarchy = SequenceUtil.generate(current != null ? current : state.getGraph(), lambda(7)).iterator();
        while (target == 0 && hierarchy.hasNext()) target = ((Destination) hierarchy.next()).actions.get(resId);
        navigation.Destination node = state.getGraph().findNode(target != 0 ? target : resId);
        if (node == null) {
            throw new IllegalArgumentException("Navigation action/destination 0x" + Integer.toHexString(resId) + " cannot be found from the current destination " + current);
        }
        if (options != null && options.popUpToId != -1) popBackStack(options.popUpToId, options.inclusive);
        show(node, args);
    }

    /** Pops the entries above the last one of destinationId (and it too when inclusive); false if it is not on the back stack. */
    public boolean popBackStack(int destinationId, boolean inclusive) {
        int i = state.entries.size() - 1;
        while (i >= 0 && state.entries.get(i).destination.identity.id != destinationId) i--;
        if (i < 0) return false;
        if (!inclusive) i++;
        while (state.entries.size() > i) navigator.popBackStack(state.entries.get(state.entries.size() - 1));
        return true;
    }

    private void show(navigation.Destination node, Bundle args) {
        if (node instanceof navigation.DestinationGraph) node = DestinationGraph.findStartDestination((navigation.DestinationGraph) node);
        navigator.navigate(Collections.singletonList(state.createEntry(node, node.mergeArguments(args))), null);
    }

    /** Pops the top entry; false when only the start destination is left. */
    public boolean navigateUp() {
        if (state.entries.size() <= 1) return false;
        navigator.popBackStack(state.entries.get(state.entries.size() - 1));
        return true;
    }
}
