package com.google.firebase.database;

import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Stand-in for the Realtime Database's Query (see FirebaseDatabase): the children of a place,
 * those whose child orderBy equals equalTo when both are set.
 */
public class Query {
    final FirebaseDatabase database;
    final String path;
    private final String orderBy;
    private final Object equalTo;

    Query(FirebaseDatabase database, String path, String orderBy, Object equalTo) {
        this.database = database;
        this.path = path;
        this.orderBy = orderBy;
        this.equalTo = equalTo;
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderBy, value);
    }

    /** Hands the listener the data now, and again after each later write under this place. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unlisten(listener);
    }

    DataSnapshot snapshot() {
        Object value = database.read(path);
        if (orderBy == null || !(value instanceof Map)) {
            return new DataSnapshot(value);
        }
        Map<Object, Object> matching = new TreeMap<>();
        for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
            Object field = child.getValue() instanceof Map ? ((Map<?, ?>) child.getValue()).get(orderBy) : null;
            if (Objects.equals(field, equalTo)) {
                matching.put(child.getKey(), child.getValue());
            }
        }
        return new DataSnapshot(matching);
    }
}
