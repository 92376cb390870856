// Stand-in for a GMA-internal broadcast target.
package com.google.android.gms.internal.ads;

public class Xd {
    public void k() {
    }
}
