// Stand-in for gms measurement flag definitions (neutral defaults).
package com.google.android.gms.internal.measurement;

import flags.FlagRegistry;

public final class V2_2 {
    public static final FlagRegistry.Flag R = new FlagRegistry.Flag("V2_2.R", 0L);
    public static final FlagRegistry.Flag I = new FlagRegistry.Flag("V2_2.I", 0L);
    public static final FlagRegistry.Flag N = new FlagRegistry.Flag("V2_2.N", 0L);
    public static final FlagRegistry.Flag s0 = new FlagRegistry.Flag("V2_2.s0", 0L);
    public static final FlagRegistry.Flag C = new FlagRegistry.Flag("V2_2.C", 0L);
    public static final FlagRegistry.Flag w = new FlagRegistry.Flag("V2_2.w", 0L);
    public static final FlagRegistry.Flag d0 = new FlagRegistry.Flag("V2_2.d0", 0L);
    public static final FlagRegistry.Flag L = new FlagRegistry.Flag("V2_2.L", 0L);
    public static final FlagRegistry.Flag r0 = new FlagRegistry.Flag("V2_2.r0", "");
    public static final FlagRegistry.Flag K = new FlagRegistry.Flag("V2_2.K", "");
}
