// Stand-in for app helpers merged into a measurement class: findNavController, findStartDestination, "online".
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.fragment.app.Fragment;
import app.navigation.NavigationController;
import app.sequences.SequenceUtil;

import kotlin.sequences.SequencesKt;

import navigation.Destination;
import navigation.DestinationGraph;

public final class v1_2 {
    private v1_2() {
    }

    /**
     * The controller set as tag on the fragment's view or one of its parents (the app's lambdas 9 and 10). A fragment
     * without a view (on the back stack) starts from its container, as androidx finds it through the NavHostFragment.
     */
    public static n0.y_2 j(Fragment f) {
        View start = f.getView() != null || f.mHost == null ? f.getView() : f.mHost.findViewById(f.mContainerId);
        Object c = SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequenceUtil.generate(start, NavigationController.lambda(9)), NavigationController.lambda(10)));
        if (c == null) throw new IllegalStateException("Fragment " + f + " does not have a NavController set");
        return (n0.y_2) c;
    }

    /** The start destination, descending through nested graphs (the app's lambda 8). */
    public static Destination k(DestinationGraph g) {
        return (Destination) SequencesKt.last(SequenceUtil.generate(g.findNode(g.startInfo.startId), NavigationController.lambda(8)));
    }

    /** Whether the device is online (ads may be requested). */
    @SuppressWarnings("deprecation")
    public static boolean r(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
