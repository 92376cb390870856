// Stand-in for a GMA-internal audio-capabilities receiver target.
package com.google.android.gms.internal.ads;

public class In {
    public Object F, E;

    public void c(Object capabilities) {
    }
}
