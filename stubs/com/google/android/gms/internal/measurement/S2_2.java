// Stand-in for gms measurement flag definitions (neutral defaults).
package com.google.android.gms.internal.measurement;

import flags.FlagRegistry;

public final class S2_2 implements R2_2 {
    public static final FlagRegistry.Flag a = new FlagRegistry.Flag("S2_2.a", false);
}
