// Stand-in for gms measurement flag definitions (neutral defaults).
package com.google.android.gms.internal.measurement;

import flags.FlagRegistry;

public final class b3_2 implements a3_2 {
    public static final FlagRegistry.Flag c = new FlagRegistry.Flag("b3_2.c", false);
}
