// Stand-in for the UMP component and consent requester (D = provider of the information, z = executor).
package v2;

import android.content.Context;

public final class c_2 {
    private static c_2 instance;
    public final Object D = new J_2(this);
    public final Object z = new v_2();

    public static synchronized c_2 d(Context context) {
        if (instance == null) instance = new c_2();
        return instance;
    }
}
