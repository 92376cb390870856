// Stand-in for a gms measurement flag group (provider k3_2).
package com.google.android.gms.internal.measurement;

public final class i3_2 extends FlagGroup {
    public static final i3_2 y = new i3_2();

    private i3_2() {
        super(new k3_2());
    }
}
