// Stand-in for a gms measurement flag group (provider F3_2).
package com.google.android.gms.internal.measurement;

public final class D3_2 extends FlagGroup {
    public static final D3_2 y = new D3_2();

    private D3_2() {
        super(new F3_2());
    }
}
