// Stand-in for the GMA client logger (android.util.Log).
package adutil;

import android.util.Log;

public final class AdLog {
    private static final String TAG = "Ads";

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void warn(String msg, Throwable t) {
        Log.w(TAG, msg, t);
    }

    public static void error(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }

    public static void severe(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }
}
