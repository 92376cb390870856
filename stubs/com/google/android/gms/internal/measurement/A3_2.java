// Stand-in for a gms measurement flag group (provider C3_2).
package com.google.android.gms.internal.measurement;

public final class A3_2 extends FlagGroup {
    public static final A3_2 y = new A3_2();

    private A3_2() {
        super(new C3_2());
    }
}
