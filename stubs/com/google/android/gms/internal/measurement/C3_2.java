// Stand-in for gms measurement flag definitions (neutral defaults).
package com.google.android.gms.internal.measurement;

import flags.FlagRegistry;

public final class C3_2 implements B3_2 {
    public static final FlagRegistry.Flag a = new FlagRegistry.Flag("C3_2.a", false);
}
