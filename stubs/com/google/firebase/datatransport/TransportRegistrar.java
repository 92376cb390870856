// Stand-in for the Firebase transport component factories; nothing is sent, so each yields an opaque object.
package com.google.firebase.datatransport;

public final class TransportRegistrar {
    public static Object a(container.ComponentLookup c) {
        return new Object();
    }

    public static Object b(container.ComponentLookup c) {
        return new Object();
    }

    public static Object c(container.ComponentLookup c) {
        return new Object();
    }
}
