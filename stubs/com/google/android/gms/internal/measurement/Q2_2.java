// Stand-in for a gms measurement flag group (provider S2_2).
package com.google.android.gms.internal.measurement;

public final class Q2_2 extends FlagGroup {
    public static final Q2_2 y = new Q2_2();

    private Q2_2() {
        super(new S2_2());
    }
}
