// Stand-in for the Firebase database component factory.
package com.google.firebase.database;

public final class DatabaseRegistrar {
    public static Object a(container.ComponentLookup c) {
        return FirebaseDatabase.getInstance();
    }
}
