// Stand-in for Firebase Realtime Database: one local in-memory tree per process, no network; a missing node reads as null.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final Map<String, Object> root = new HashMap<>();

    private FirebaseDatabase() {
    }

    /**
     * Unlike Firebase, no initialised default app is needed.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    @SuppressWarnings("unchecked")
    synchronized Object read(String[] path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<String, Object>) node).get(key);
        }
        return node;
    }

    /** Stores the value at path (null deletes); missing parents are created as maps. */
    @SuppressWarnings("unchecked")
    synchronized void write(String[] path, Object value) {
        // A non-Map value written at the root only empties the tree here; Firebase stores it as
        // the root's value.
        if (path.length == 0) {
            root.clear();
            if (value instanceof Map) root.putAll((Map<String, Object>) value);
            return;
        }
        Map<String, Object> node = root;
        for (int i = 0; i < path.length - 1; i++) {
            Object next = node.get(path[i]);
            if (!(next instanceof Map)) {
                if (value == null) return;
                next = new HashMap<String, Object>();
                node.put(path[i], next);
            }
            node = (Map<String, Object>) next;
        }
        if (value == null) node.remove(path[path.length - 1]);
        else node.put(path[path.length - 1], value);
    }
}
