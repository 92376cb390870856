/*
 * Calls NavigationAction, LambdaDispatcher and ActionFunction objects directly with hand-built
 * arguments and pins what each returns. A real MainActivity supplies the NavController and its
 * graph where a test needs real destinations. The other tests use bare BackStack, Destination and
 * collection objects. The integer given to each constructor selects the behaviour, and only the
 * outcome for each value used is asserted.
 */
package com.selronor.batteryalarm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.actions.ActionFunction;
import app.actions.NavigationAction;
import app.collections.BaseCollection;
import app.indexing.IndexedValues;
import app.navigation.AnimationOptions;
import app.navigation.BackStack;
import app.navigation.BackStackEntry;
import app.navigation.DestinationGraph;
import androidx.navigation.NavController;
import app.navigation.NavigationOptions;
import app.navigation.OptionsScope;
import app.navigation.ScreenNavigator;
import app.registry.LambdaDispatcher;

import com.selronor.batteryalarm.presentation.MainActivity;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import navigation.Destination;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's own navigation lambdas that no screen reaches, called directly. */
@RunWith(RobolectricTestRunner.class)
public class NavigationInternalsTest {
    @Test
    public void deepLinkOptionsPopUpToStartOnlyWhenChangingGraphs() {
        NavController nav = Robolectric.buildActivity(MainActivity.class).setup().get().navController;
        OptionsScope same = new OptionsScope();
        // Preset to 5 so the assert below proves the action overwrites it: enter and exit become 0
        // and both pop animations -1.
        same.animations.popEnterAnim = 5;
        // Passing the controller's own graph is the same-graph case: no pop-up target, -1, and not
        // inclusive.
        new NavigationAction(nav.state.getGraph(), 2, nav).invoke(same);
        AnimationOptions a = same.animations;
        assertArrayEquals(new int[] {0, 0, -1, -1}, new int[] {a.enterAnim, a.exitAnim, a.popEnterAnim, a.popExitAnim});
        assertEquals(-1, same.popUpToId);
        assertFalse(same.inclusive);

        OptionsScope changing = new OptionsScope();
        // A fresh DestinationGraph is not the controller's graph, so the options pop up to home
        // inclusively.
        new NavigationAction(new DestinationGraph(), 2, nav).invoke(changing);
        assertEquals(R.id.homeFragment, changing.popUpToId);
        assertTrue(changing.inclusive);
    }

    @Test
    public void entryNavigationKeepsRebuildsOrDropsTheEntry() {
        BackStack state = new BackStack();
        Destination first = new Destination();
        Destination other = new Destination();
        Bundle args = new Bundle();
        args.putInt("level", 7);
        BackStackEntry entry = state.createEntry(first, args);
        // Held in a one-element array so the anonymous navigator, which can only capture
        // effectively final locals, sees each new answer set below.
        app.navigation.Destination[] answer = {first};
        ScreenNavigator navigator = new ScreenNavigator(state) {
            @Override
            public app.navigation.Destination navigate(app.navigation.Destination d, Bundle b, NavigationOptions o) {
                return answer[0];
            }

            @Override
            public void navigate(List<BackStackEntry> entries, NavigationOptions o) {
            }

            @Override
            public void popBackStack(BackStackEntry e) {
            }
        };
        // The navigator's answer decides the result: the same destination returns the very entry,
        // another destination returns a new entry carrying the saved arguments, and null returns
        // null.
        NavigationAction action = new NavigationAction(navigator, 3, null);
        assertSame(entry, action.invoke(entry));
        answer[0] = other;
        BackStackEntry moved = (BackStackEntry) action.invoke(entry);
        assertSame(other, moved.destination);
        assertEquals(7, moved.savedArguments.getArguments().getInt("level"));
        answer[0] = null;
        assertNull(action.invoke(entry));
        // An entry whose destination is null also yields null here.
        assertNull(action.invoke(new BackStackEntry(null, args)));
    }

    @Test
    public void startParentAndIdLambdas() {
        navigation.DestinationGraph graph = Robolectric.buildActivity(MainActivity.class).setup().get().navController.state.getGraph();
        Destination home = graph.findNode(R.id.homeFragment);
        Destination alarm = graph.findNode(R.id.cardChargingFragment);
        // Kinds 14 and 15 both return the graph for home and null for the alarm card destination;
        // kind 16 returns the destination's id.
        for (int kind : new int[] {14, 15}) {
            assertSame(graph, new LambdaDispatcher(kind).invoke(home));
            assertNull(new LambdaDispatcher(kind).invoke(alarm));
        }
        assertEquals(R.id.cardChargingFragment, new LambdaDispatcher(16).invoke(alarm));
    }

    @Test
    public void collectionElementTextAndIndexedValueLambdas() {
        BaseCollection<Object> self = new BaseCollection<Object>() {
            public int getSize() { return 0; }
            public Iterator<Object> iterator() { return Collections.emptyIterator(); }
        };
        // Kind 5 writes an element as text, with (this Collection) when the element is the
        // collection itself and null as the string null.
        assertEquals("(this Collection)", new ActionFunction(5, self).invoke(self));
        assertEquals("7", new ActionFunction(5, self).invoke(7));
        assertEquals("null", new ActionFunction(5, self).invoke(null));
        // IndexedValues is given as a lambda, so kind 6 returns whatever it yields for the index:
        // v3 for 3.
        IndexedValues values = index -> "v" + index;
        assertEquals("v3", new ActionFunction(6, values).invoke(3));
    }
}
