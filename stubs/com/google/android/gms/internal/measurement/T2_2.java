// Stand-in for a gms measurement flag group (provider V2_2).
package com.google.android.gms.internal.measurement;

public final class T2_2 extends FlagGroup {
    public static final T2_2 y = new T2_2();

    private T2_2() {
        super(new V2_2());
    }
}
