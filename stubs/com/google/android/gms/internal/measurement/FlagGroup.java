// Stand-in for a gms measurement flag group: a supplier holding its flag provider (Suppliers.ofInstance).
package com.google.android.gms.internal.measurement;

public class FlagGroup {
    public final Holder x;

    protected FlagGroup(Object provider) {
        this.x = new Holder(provider);
    }

    public Object get() {
        return x.x;
    }

    public static final class Holder {
        public final Object x;

        Holder(Object x) {
            this.x = x;
        }
    }
}
