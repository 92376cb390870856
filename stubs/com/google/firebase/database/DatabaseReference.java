// Stand-in for Firebase DatabaseReference over the local tree of FirebaseDatabase.
package com.google.firebase.database;

import choices.ChoiceEvent;

import java.util.ArrayList;
import java.util.List;

import nodes.NodeFactory;
import results.ResultEvent;
import snapshot.BlankNode;
import snapshot.IndexedNode;

public final class DatabaseReference {
    private final FirebaseDatabase database;
    private final String[] path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) keys.add(key);
        }
        this.path = keys.toArray(new String[0]);
    }

    public ResultEvent<ChoiceEvent> get() {
        Object value = database.read(path);
        return ResultEvent.forResult(new ChoiceEvent(this, new IndexedNode(NodeFactory.fromObject(value, BlankNode.INSTANCE))));
    }

    /** Writes the value locally (null deletes the node). */
    public ResultEvent<Void> setValue(Object value) {
        // Any object is stored as given; Firebase's setValue rejects types it cannot serialise.
        database.write(path, value);
        return ResultEvent.forResult(null);
    }
}
