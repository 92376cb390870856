// Stand-in for a gms measurement flag group (provider q3_2).
package com.google.android.gms.internal.measurement;

public final class o3_2 extends FlagGroup {
    public static final o3_2 y = new o3_2();

    private o3_2() {
        super(new q3_2());
    }
}
