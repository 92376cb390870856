// Stand-in for a GMA-internal audio-capabilities reader.
package com.google.android.gms.internal.ads;

public final class wF {
    public static Object c(android.content.Context context, android.content.Intent intent, Km a, cq b) {
        return null;
    }
}
