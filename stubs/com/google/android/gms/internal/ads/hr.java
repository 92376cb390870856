// Stand-in for the GMA mediation listener implementation (y = remote listener).
package com.google.android.gms.internal.ads;

public final class hr implements U1.j {
    public Object y;
}
