// Stand-in for a GMA app-open ad object.
package com.google.android.gms.internal.ads;

public final class u6 {
}
