// Stand-in for a gms measurement boolean value (null reads as false).
package com.google.android.gms.internal.measurement;

public final class e_2 extends n_2.Value {
    public e_2(Boolean b) {
        super(b != null && b);
    }
}
