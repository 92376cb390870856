/*
 * Answers whether the device has a connected active network, using ConnectivityManager's active
 * NetworkInfo.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Network helper: ads are requested only while the device is online. */
public final class NetworkUtil {
    private NetworkUtil() {
    }

    /** Whether the device is online (ads may be requested). */
    @SuppressWarnings("deprecation")
    public static boolean isOnline(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network both end as null, so the method returns false
        // instead of throwing.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
