// Stand-in for a gms measurement string value.
package com.google.android.gms.internal.measurement;

public final class q_2 extends n_2.Value {
    public q_2(String s) {
        super(check(s));
    }

    private static String check(String s) {
        if (s == null) throw new IllegalArgumentException("StringValue cannot be null.");
        return s;
    }
}
