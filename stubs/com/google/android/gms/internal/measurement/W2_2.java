// Stand-in for a gms measurement flag group (provider Y2_2).
package com.google.android.gms.internal.measurement;

public final class W2_2 extends FlagGroup {
    public static final W2_2 y = new W2_2();

    private W2_2() {
        super(new Y2_2());
    }
}
