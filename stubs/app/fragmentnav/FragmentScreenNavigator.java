// Stand-in for androidx.navigation.fragment.FragmentNavigator (replace in the container, back stack per entry).
package app.fragmentnav;

import android.view.View;

import kotlin.Pair;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function1;
import app.navigation.BackStack;
import app.navigation.BackStackEntry;
import app.navigation.NavigationOptions;
import app.navigation.ScreenNavigator;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public final class FragmentScreenNavigator extends ScreenNavigator {
    /** (entry id, pop) pairs not yet completed. */
    public final ArrayList<Object> pendingOperations = new ArrayList<>();
    /** The app's entry-observer factory (its merged lambda, kind 7). */
    public final Function1 observerFactory = app("app.actions.ActionFunction", new Class<?>[] {int.class, Object.class}, 7, this);
    private final FragmentManager fm;
    private final int containerId;

    public FragmentScreenNavigator(FragmentManager fm, int containerId, BackStack state) {
        super(state);
        this.fm = fm;
        this.containerId = containerId;
    }

    /** Builds one of the app's merged lambdas by class name (stand-ins do not import the app). */
    public static Function1 app(String className, Class<?>[] types, Object... args) {
        try {
            return (Function1) Class.forName(className).getConstructor(types).newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void navigate(List<BackStackEntry> entries, NavigationOptions options) {
        // The options argument is never read, so no animations are set on the transaction, unlike
        // FragmentNavigator, which applies the enter and exit animations from its NavOptions.
        for (BackStackEntry entry : entries) {
            Fragment fragment;
            try {
                fragment = (Fragment) Class.forName(entry.destination.className).getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to instantiate fragment " + entry.destination.className, e);
            }
            fragment.observeViewOwner(app("app.actions.DialogAction",
                    new Class<?>[] {Object.class, View.OnCreateContextMenuListener.class, Object.class, int.class}, this, fragment, entry, 2));
            BackStackRecord t = new BackStackRecord(fm);
            t.doAddOp(containerId, fragment, entry.id, 2);
            if (!getState().entries.isEmpty()) t.addToBackStack(entry.id);
            t.commitInternal(false);
            getState().entries.add(entry);
        }
    }

    @Override
    public void popBackStack(BackStackEntry entry) {
        pendingOperations.add(new Pair<>(entry.id, Boolean.TRUE));
        // Only the topmost transaction is popped, unlike FragmentNavigator, which pops back to the
        // given entry's tag inclusively.
        fm.popBackStack();
        complete(entry.id);
        getState().entries.remove(entry);
    }

    /** markTransitionComplete. */
    void complete(String entryId) {
        pendingOperations.removeIf(p -> entryId.equals(((Pair<?, ?>) p).getFirst()));
    }
}
