// Stand-in for the Firebase installations component factory (opaque object, no backend).
package com.google.firebase.installations;

public final class FirebaseInstallationsRegistrar {
    public static Object a(container.ComponentLookup c) {
        return new Object();
    }
}
