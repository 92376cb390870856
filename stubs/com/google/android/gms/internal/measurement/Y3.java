// Stand-in for a gms measurement flag group (provider a4).
package com.google.android.gms.internal.measurement;

public final class Y3 extends FlagGroup {
    public static final Y3 y = new Y3();

    private Y3() {
        super(new a4());
    }
}
