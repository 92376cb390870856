// Stand-in for app helpers merged into a measurement class: findNavController, findStartDestination, "online".
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import app.fragment.BaseFragment;
import app.navigation.NavigationController;

import navigation.Destination;
import navigation.DestinationGraph;

public final class v1_2 {
    private v1_2() {
    }

    /** The controller set as tag on the fragment's view or one of its parents. */
    public static n0.y_2 j(BaseFragment f) {
        for (View v = f.getView(); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Object tag = v.getTag(NavigationController.VIEW_TAG);
            if (tag instanceof n0.y_2) return (n0.y_2) tag;
        }
        throw new IllegalStateException("Fragment " + f + " does not have a NavController set");
    }

    /** The start destination, descending through nested graphs. */
    public static Destination k(DestinationGraph g) {
        Destination d = g.findNode(g.startInfo.startId);
        while (d instanceof DestinationGraph) d = ((DestinationGraph) d).findNode(((DestinationGraph) d).startInfo.startId);
        return d;
    }

    /** Whether the device is online (ads may be requested). */
    @SuppressWarnings("deprecation")
    public static boolean r(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
