// Stand-in for a GMA-internal player event.
package com.google.android.gms.internal.ads;

public final class X4_2 {
    public X4_2(int kind) {
    }
}
