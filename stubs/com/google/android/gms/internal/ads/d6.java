// Stand-in for a GMA-internal broadcast target.
package com.google.android.gms.internal.ads;

public class d6 {
    public void c(int state) {
    }
}
