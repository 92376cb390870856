// Stand-in for a gms measurement number value (null reads as NaN).
package com.google.android.gms.internal.measurement;

public final class g_2 extends n_2.Value {
    public g_2(Double d) {
        super(d == null ? Double.NaN : d);
    }
}
