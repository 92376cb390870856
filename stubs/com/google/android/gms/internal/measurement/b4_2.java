// Stand-in for a gms measurement flag group (provider d4_2).
package com.google.android.gms.internal.measurement;

public final class b4_2 extends FlagGroup {
    public static final b4_2 y = new b4_2();

    private b4_2() {
        super(new d4_2());
    }
}
