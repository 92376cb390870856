// Stand-in for the GMA mediation adapter creator.
package com.google.android.gms.internal.ads;

public final class Xa {
}
