// Stand-in for gms measurement flag definitions (neutral defaults).
package com.google.android.gms.internal.measurement;

import flags.FlagRegistry;

public final class L3_2 {
    public static final FlagRegistry.Flag h = new FlagRegistry.Flag("L3_2.h", false);
    public static final FlagRegistry.Flag d = new FlagRegistry.Flag("L3_2.d", false);
    public static final FlagRegistry.Flag g = new FlagRegistry.Flag("L3_2.g", false);
}
