// Stand-in for gms measurement flag definitions (neutral defaults).
package com.google.android.gms.internal.measurement;

import flags.FlagRegistry;

public final class w3_2 implements v3_2 {
    public static final FlagRegistry.Flag a = new FlagRegistry.Flag("w3_2.a", false);
}
