// Stand-in for a gms measurement flag group (provider U3_2).
package com.google.android.gms.internal.measurement;

public final class S3_2 extends FlagGroup {
    public static final S3_2 y = new S3_2();

    private S3_2() {
        super(new U3_2());
    }
}
