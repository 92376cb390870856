// Stand-in for a gms measurement flag group (provider w3_2).
package com.google.android.gms.internal.measurement;

public final class u3_2 extends FlagGroup {
    public static final u3_2 y = new u3_2();

    private u3_2() {
        super(new w3_2());
    }
}
