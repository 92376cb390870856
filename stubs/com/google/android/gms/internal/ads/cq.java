// Stand-in for a GMA-internal audio device holder.
package com.google.android.gms.internal.ads;

public final class cq {
}
