// Stand-in for a gms measurement flag group (provider b3_2).
package com.google.android.gms.internal.measurement;

public final class Z2_2 extends FlagGroup {
    public static final Z2_2 y = new Z2_2();

    private Z2_2() {
        super(new b3_2());
    }
}
