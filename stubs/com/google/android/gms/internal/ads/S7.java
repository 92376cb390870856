// Stand-in for a GMA client flag.
package com.google.android.gms.internal.ads;

public final class S7 {
    public final Object defaultValue;

    public S7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
