/*
 * One-argument callback whose branch is chosen by caseId. Case 0 closes the exit dialog and
 * finishes the activity. Case 1 fades the clicked view, runs an ActivityTask and dismisses a
 * dialog. Any other id registers a back-stack entry observer on a fragment's view lifecycle, but
 * only when no pending navigator operation carries that fragment's tag.
 */
package app.actions;

import app.battery.background.ActivityTask;

import kotlin.Pair;
import kotlin.Unit;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.Sr;
import com.selronor.batteryalarm.R;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewLifecycleOwner;

import app.fragmentnav.FragmentScreenNavigator;

import kotlin.jvm.functions.Function1;

import app.checks.Checks;
import app.checks.ValueRef;

import java.util.ArrayList;
import java.util.Iterator;

import app.navigation.BackStackEntry;

public final class DialogAction implements Function1 {
    public final int caseId;
    public final Object activity;
    public final Object state;
    /**
     * Typed as OnCreateContextMenuListener so the one field can hold a Dialog (cases 0 and 1) or a
     * Fragment (default).
     */
    public final View.OnCreateContextMenuListener dialog;

    /**
     * Argument order matters. For the default case, state must be a FragmentScreenNavigator,
     * dialog the Fragment and activity the BackStackEntry; for case 0 they are a ValueRef, a
     * Dialog and an Activity.
     */
    public DialogAction(Object obj, View.OnCreateContextMenuListener obj2, Object obj3, int i) {
        caseId = i;
        this.state = obj;
        this.dialog = obj2;
        activity = obj3;
    }

    /**
     * Always case 1: fade the clicked view, run the task, then dismiss.
     */
    public DialogAction(Activity activity, ActivityTask task, Dialog dialog) {
        caseId = 1;
        this.activity = activity;
        this.state = task;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseId) {
            case 0:
                Checks.checkParameter((View) obj, "it");
                // Reads the ad stored by the loader callback. When no ad arrived, the value is
                // null and only the dismiss and finish run.
                NativeAd nativeAd = (NativeAd) ((ValueRef) state).value;
                if (nativeAd != null) {
                    nativeAd.a();
                }
                ((Dialog) dialog).dismiss();
                ((Activity) activity).finish();
                break;
            case 1:
                View view = (View) obj;
                Checks.checkParameter(view, "view");
                // The animation starts and the task runs before dismissal, all within this one
                // call.
                view.startAnimation(AnimationUtils.loadAnimation((Activity) activity, R.anim.fade_out));
                ((ActivityTask) state).invoke();
                ((Dialog) dialog).dismiss();
                break;
            default:
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) obj;
                FragmentScreenNavigator navigator = (FragmentScreenNavigator) state;
                ArrayList operations = navigator.pendingOperations;
                Fragment fragment = (Fragment) dialog;
                boolean pending = false;
                // Looks for a pending operation whose first element equals the fragment's tag. A
                // match means the fragment is mid-operation, so no observer is added.
                if (!operations.isEmpty()) {
                    Iterator iterator = operations.iterator();
                    while (iterator.hasNext()) {
                        if (Checks.areEqual(((Pair) iterator.next()).getFirst(), fragment.fragmentTag)) {
                            pending = true;
                            break;
                        }
                    }
                }
                // A null owner also skips registration. In every path the result is Unit.
                if (owner != null && !pending) {
                    FragmentViewLifecycleOwner viewOwner = fragment.viewOwner;
                    // The view lifecycle owner exists only while the fragment has a view, so this
                    // throws outside that window.
                    if (viewOwner == null) {
                        throw new IllegalStateException(Sr.g("Can't access the Fragment View's LifecycleOwner for ", fragment, " when getView() is null i.e., before onCreateView() or after onDestroyView()"));
                    }
                    viewOwner.initialize();
                    LifecycleRegistry registry = viewOwner.registry;
                    // Adds the observer only once the view lifecycle has reached at least CREATED.
                    // DESTROYED and INITIALIZED compare lower, so those views get none.
                    if (registry.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                        // The navigator's observerFactory builds the observer from the entry held
                        // in the activity field.
                        registry.addObserver((LifecycleEventObserver) navigator.observerFactory.invoke((BackStackEntry) activity));
                    }
                    return Unit.INSTANCE;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
