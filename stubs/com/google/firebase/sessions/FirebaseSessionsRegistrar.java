// Stand-in for the Firebase sessions component factories (opaque objects, no backend).
package com.google.firebase.sessions;

public final class FirebaseSessionsRegistrar {
    public static Object a(container.ComponentLookup c) {
        return new Object();
    }

    public static Object b(container.ComponentLookup c) {
        return new Object();
    }
}
