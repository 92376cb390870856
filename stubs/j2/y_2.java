// Stand-in for GMS Preconditions (main-thread check).
package j2;

import android.os.Looper;

public final class y_2 {
    public static void d(String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(msg);
    }
}
