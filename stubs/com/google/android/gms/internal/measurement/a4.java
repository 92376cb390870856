// Stand-in for gms measurement flag definitions (neutral defaults).
package com.google.android.gms.internal.measurement;

import flags.FlagRegistry;

public final class a4 implements Z3_2 {
    public static final FlagRegistry.Flag a = new FlagRegistry.Flag("a4.a", false);
}
