// Stand-in for gms measurement flag definitions (neutral defaults).
package com.google.android.gms.internal.measurement;

import flags.FlagRegistry;

public final class Y2_2 implements X2_2 {
    public static final FlagRegistry.Flag a = new FlagRegistry.Flag("Y2_2.a", 0L);
}
