// Stand-in for a GMA-internal broadcast target.
package com.google.android.gms.internal.ads;

public final class B5_2 {
    public void c() {
    }
}
