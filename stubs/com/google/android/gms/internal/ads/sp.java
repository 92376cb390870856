// Stand-in for a GMA-internal player event sink.
package com.google.android.gms.internal.ads;

public class sp {
    public void b(X4_2 event) {
    }
}
