// Stand-in for gms measurement flag definitions (neutral defaults).
package com.google.android.gms.internal.measurement;

import flags.FlagRegistry;

public final class d4_2 {
    public static final FlagRegistry.Flag c = new FlagRegistry.Flag("d4_2.c", false);
    public static final FlagRegistry.Flag e = new FlagRegistry.Flag("d4_2.e", false);
    public static final FlagRegistry.Flag b = new FlagRegistry.Flag("d4_2.b", false);
}
