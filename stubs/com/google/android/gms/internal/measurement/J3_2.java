// Stand-in for a gms measurement flag group (provider L3_2).
package com.google.android.gms.internal.measurement;

public final class J3_2 extends FlagGroup {
    public static final J3_2 y = new J3_2();

    private J3_2() {
        super(new L3_2());
    }

    public static boolean b() {
        return Boolean.TRUE.equals(L3_2.h.b());
    }
}
