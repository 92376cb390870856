/*
 * Supplies small one-argument functions for navigation and context handling. They unwrap a Context
 * to its base or its Activity, step from a destination to its parent, start destination or id, and
 * find a view's parent or its stored NavController. Others create fresh models. Several return
 * null to mark the end of a chain, such as a context that wraps nothing or a destination with no
 * parent. Cases 0 and 1 instead change static application state and return Unit.
 */
package app.registry;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.SavedStateHandleSupport;

import choices.ChoiceEvent;

import com.selronor.batteryalarm.R;
import com.selronor.batteryalarm.di.App;
import com.selronor.batteryalarm.presentation.fragments.HomeFragment;

import kotlin.Unit;

import entries.EntryModel;

import kotlin.jvm.functions.Function1;

import handles.HandleStore;

import initializers.InitializerScope;

import java.lang.ref.WeakReference;

import logging.Logger;

import navigation.Destination;
import navigation.DestinationGraph;
import androidx.navigation.NavController;
import navigation.RouteStateModel;

/**
 * One class backs many small functions. The kind set at construction picks which body invoke
 * runs, and each case casts arg to its own type, so a mismatched argument throws
 * ClassCastException.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class LambdaDispatcher implements Function1 {

    public final int kind;

    public LambdaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                ChoiceEvent event = (ChoiceEvent) arg;
                // The chosen value is turned into text and parsed, so any text that is not a plain
                // integer throws NumberFormatException before the debug log runs.
                App.initCount = Integer.parseInt(String.valueOf(event.choice.state.getValue()));
                Logger.logDebug(new Object[0]);
                return Unit.INSTANCE;
            }
            case 1: {
                // Drops the static ad reference. The argument is not read.
                HomeFragment.interstitialAd = null;
                return Unit.INSTANCE;
            }
            // Cases 2, 3 and 5 give the same result: the base context of a wrapper, or null for a
            // context that wraps nothing. For example, an Activity returns its base context, while
            // that base, if it is not a wrapper, returns null.
            case 2: {
                Context context = (Context) arg;
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            }
            case 3: {
                Context context = (Context) arg;
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            }
            case 4: {
                return new RouteStateModel();
            }
            case 5: {
                Context context = (Context) arg;
                ContextWrapper contextWrapper = context instanceof ContextWrapper ? (ContextWrapper) context : null;
                if (contextWrapper != null) {
                    return contextWrapper.getBaseContext();
                }
                return null;
            }
            case 6: {
                Context context = (Context) arg;
                // Returns the context itself only when it is an Activity, with no unwrapping.
                return context instanceof Activity ? (Activity) context : null;
            }
            case 7: {
                Destination destination = (Destination) arg;
                return destination.parent;
            }
            case 8: {
                Destination destination = (Destination) arg;
                if (destination instanceof DestinationGraph) {
                    DestinationGraph graph = (DestinationGraph) destination;
                    // Gives the graph's start destination. A plain destination that is not a graph
                    // gives null.
                    return graph.findNode(graph.startInfo.startId);
                }
                return null;
            }
            case 9: {
                View view = (View) arg;
                ViewParent parent = view.getParent();
                // A top-level view's parent is not a View, so this returns null there. The same
                // happens when the view is detached.
                return parent instanceof View ? (View) parent : null;
            }
            case 10: {
                View view = (View) arg;
                Object tag = view.getTag(R.id.nav_controller_view_tag);
                // The controller may be stored directly or behind a WeakReference. A cleared
                // reference yields null, as does a tag of any other type.
                if (tag instanceof WeakReference) {
                    return (NavController) ((WeakReference) tag).get();
                }
                return tag instanceof NavController ? (NavController) tag : null;
            }
            case 11: {
                // Returns a Boolean: true only when the argument is null.
                return arg == null;
            }
            case 12: {
                return new HandleStore();
            }
            case 13: {
                InitializerScope extras = (InitializerScope) arg;
                // Builds the SavedStateHandle from the creation extras, so the new model starts
                // with that saved state.
                return new EntryModel(SavedStateHandleSupport.createSavedStateHandle(extras));
            }
            case 14: {
                Destination destination = (Destination) arg;
                DestinationGraph graph = destination.parent;
                // Cases 14 and 15 return the parent only when this destination is its start
                // destination. For example, a parent with start id 5 is returned for a destination
                // with id 5 but not for one with id 6. A destination at the root returns null.
                if (graph != null && graph.startInfo.startId == destination.identity.id) {
                    return graph;
                }
                return null;
            }
            case 15: {
                Destination destination = (Destination) arg;
                DestinationGraph graph = destination.parent;
                if (graph != null && graph.startInfo.startId == destination.identity.id) {
                    return graph;
                }
                return null;
            }
            default: {
                Destination destination = (Destination) arg;
                // Kinds above 15, and any negative kind, return the destination's id boxed as an
                // Integer.
                return destination.identity.id;
            }
        }
    }
}
