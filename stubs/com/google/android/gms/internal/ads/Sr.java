// Stand-in for a GMA-internal string joiner.
package com.google.android.gms.internal.ads;

public final class Sr {
    public static String g(String a, Object b, String c) {
        return a + b + c;
    }
}
