// Stand-in for gms measurement flag definitions (neutral defaults).
package com.google.android.gms.internal.measurement;

import flags.FlagRegistry;

public final class P2 implements O2_2 {
    public static final FlagRegistry.Flag a = new FlagRegistry.Flag("P2.a", false);
}
