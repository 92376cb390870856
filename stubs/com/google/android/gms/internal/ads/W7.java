// Stand-in for the GMA flag registry: both background flags are off.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class W7 {
    public static final S7 gb = new S7(Boolean.FALSE), hb = new S7(Boolean.FALSE);

    public static void a(Context context) {
    }
}
