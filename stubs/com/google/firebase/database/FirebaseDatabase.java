package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the Firebase Realtime Database, a server that no registry here serves: a tree of
 * values kept in memory, for as long as the process lives. Children are kept in key order, and
 * listeners hear of each write under the place they listen to.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();
    private final Map<String, Object> root = new TreeMap<>();
    private final Map<ValueEventListener, Query> listeners = new LinkedHashMap<>();
    private long lastKey;

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** A new key that sorts after every key made before it. */
    String newKey() {
        lastKey = Math.max(System.currentTimeMillis() * 1000, lastKey + 1);
        return String.format(Locale.ROOT, "-%019d", lastKey);
    }

    Object read(String path) {
        Object node = root;
        for (String name : path.split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(name) : null;
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    void write(String path, Object value) {
        String[] names = path.split("/");
        Map<String, Object> node = root;
        for (int i = 0; i < names.length - 1; i++) {
            if (!(node.get(names[i]) instanceof Map)) {
                node.put(names[i], new TreeMap<String, Object>());
            }
            node = (Map<String, Object>) node.get(names[i]);
        }
        node.put(names[names.length - 1], copy(value));
        for (Map.Entry<ValueEventListener, Query> listener : new ArrayList<>(listeners.entrySet())) {
            String listened = listener.getValue().path + "/";
            if ((path + "/").startsWith(listened) || listened.startsWith(path + "/")) {
                listener.getKey().onDataChange(listener.getValue().snapshot());
            }
        }
    }

    void listen(Query query, ValueEventListener listener) {
        listeners.put(listener, query);
        listener.onDataChange(query.snapshot());
    }

    void unlisten(ValueEventListener listener) {
        listeners.remove(listener);
    }

    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> copy = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            copy.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
        }
        return copy;
    }
}
