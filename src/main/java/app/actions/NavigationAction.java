/*
 * One-argument callback chosen by caseId for navigation and dialog buttons. The default case sends
 * a back-stack entry's destination through a ScreenNavigator and returns the resulting entry or
 * null. Case 2 fills navigation options: it sets the four animation ids and, for a graph target,
 * pops up to the graph's start destination unless the current screen's parent is already among the
 * target's generated destinations. Cases 0 and 1 are dialog button handlers that dismiss the
 * dialog after their work.
 */
package app.actions;

import app.battery.background.ActivityTask;

import kotlin.Unit;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function1;

import app.checks.Checks;
import app.checks.ValueRef;

import java.util.Iterator;

import app.navigation.AnimationOptions;
import app.navigation.BackStackEntry;
import app.navigation.Destination;
import app.navigation.DestinationGraph;
import androidx.navigation.NavController;
import app.navigation.NavigationOptions;
import app.navigation.OptionsScope;
import app.navigation.ScreenNavigator;

import app.registry.LambdaDispatcher;
import app.sequences.SequenceUtil;
import app.state.ArgumentsStore;

public final class NavigationAction implements Function1 {

    public final int caseId;

    public final Object first;
    public final Object second;

    /**
     * first and second change type per case: navigator and options (default), target destination
     * and NavController (2), ActivityTask and Dialog (1), ValueRef and Dialog (0).
     */
    public NavigationAction(Object obj, int i, Object obj2) {
        caseId = i;
        first = obj;
        second = obj2;
    }

    @Override
    public final Object invoke(Object arg0) {
        Unit done = Unit.INSTANCE;
        Object obj = first;
        Object obj2 = second;
        // Any id other than 0, 1 or 2 takes the default branch, which returns a BackStackEntry or
        // null. The other cases return Unit.
        switch (caseId) {
            default:
                BackStackEntry entry = (BackStackEntry) arg0;
                Checks.checkParameter(entry, "backStackEntry");
                Destination destination = entry.destination;
                BackStackEntry result = null;
                if (destination == null) {
                    destination = null;
                }
                // With no destination, nothing is navigated and the result stays null.
                if (destination != null) {
                    ArgumentsStore store = entry.savedArguments;
                    Bundle arguments = store.getArguments();
                    NavigationOptions options = (NavigationOptions) obj2;
                    ScreenNavigator navigator = (ScreenNavigator) obj;
                    // A null result from navigate also yields null. Getting the same destination
                    // back reuses the original entry; a different one gets a new entry, with the
                    // stored arguments merged in by that destination.
                    Destination navigated = navigator.navigate(destination, arguments, options);
                    if (navigated != null) {
                        result = navigated.equals(destination) ? entry : navigator.getState().createEntry(navigated, navigated.mergeArguments(store.getArguments()));
                    }
                }
                return result;

            case 2:
                OptionsScope scope = (OptionsScope) arg0;
                Checks.checkParameter(scope, "$this$navOptions");
                AnimationOptions animations = scope.animations;
                // Enter and exit animation ids are set to 0 and the pop animation ids to -1,
                // whatever the scope held before.
                animations.enterAnim = 0;
                animations.exitAnim = 0;
                animations.popEnterAnim = -1;
                animations.popExitAnim = -1;
                Destination target = (Destination) obj;
                if (target instanceof DestinationGraph) {
                    int i = Destination.marker;
                    Iterator iterator = SequenceUtil.generate(target, new LambdaDispatcher(7)).iterator();
                    NavController controller = (NavController) obj2;
                    // Nothing to pop when the current destination's parent is among the target's ancestors
                    while (iterator.hasNext()) {
                        // The current destination is re-read on each step. If there is none, each
                        // ancestor is compared against null.
                        Destination ancestor = (Destination) iterator.next();
                        Destination current = controller.state.getCurrentDestination();
                        if (Checks.areEqual(ancestor, current != null ? current.parent : null)) {
                            return done;
                        }
                    }
                    int i2 = DestinationGraph.marker;
                    // No ancestor matched, so the options pop up to the start destination of the
                    // graph, including that destination itself.
                    scope.popUpToId = DestinationGraph.findStartDestination(controller.state.getGraph()).identity.id;
                    scope.inclusive = true;
                }
                return done;

            case 1:
                Checks.checkParameter((View) arg0, "it");
                ((ActivityTask) obj).invoke();
                ((Dialog) obj2).dismiss();
                return done;

            case 0:
                Checks.checkParameter((View) arg0, "it");
                // Same as DialogAction case 0 except that the activity keeps running. With no
                // stored ad, only the dismiss happens.
                NativeAd nativeAd = (NativeAd) ((ValueRef) obj).value;
                if (nativeAd != null) {
                    nativeAd.a();
                }
                ((Dialog) obj2).dismiss();
                return done;
        }
    }

}
