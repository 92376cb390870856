// Stand-in for a GMA-internal broadcast target.
package com.google.android.gms.internal.ads;

public class B5_2 {
    public void c() {
    }
}
