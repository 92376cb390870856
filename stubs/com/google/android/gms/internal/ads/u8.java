// Stand-in for the GMA client gates: all closed, so work runs on the calling thread.
package com.google.android.gms.internal.ads;

public final class u8 {
    public static final u8 a = new u8(), b = new u8(), c = new u8();

    public Object p() {
        return Boolean.FALSE;
    }
}
