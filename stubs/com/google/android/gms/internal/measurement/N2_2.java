// Stand-in for a gms measurement flag group (provider P2).
package com.google.android.gms.internal.measurement;

public final class N2_2 extends FlagGroup {
    public static final N2_2 y = new N2_2();

    private N2_2() {
        super(new P2());
    }
}
