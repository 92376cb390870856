// Stand-in for a GMA-internal audio attributes holder.
package com.google.android.gms.internal.ads;

public final class Km {
}
