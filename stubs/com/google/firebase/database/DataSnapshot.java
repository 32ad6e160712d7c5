// Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database, not served
// here): an immutable copy of the data at a location (or of a query's result, children in query
// order); getValue(Class) maps it onto a model class as the Firebase class mapper does.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object node;

    DataSnapshot(DatabaseReference ref, Object node) {
        this.ref = ref;
        this.node = node;
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public String getKey() {
        return ref.getKey();
    }

    public boolean exists() {
        return node != null;
    }

    public DataSnapshot child(String path) {
        List<String> segments = FirebaseDatabase.parsePath(path);
        return new DataSnapshot(ref.child(path), FirebaseDatabase.childOf(node, segments));
    }

    public boolean hasChild(String path) {
        return FirebaseDatabase.childOf(node, FirebaseDatabase.parsePath(path)) != null;
    }

    public boolean hasChildren() {
        return node instanceof Map && !((Map<?, ?>) node).isEmpty();
    }

    public long getChildrenCount() {
        return node instanceof Map ? ((Map<?, ?>) node).size() : 0;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                children.add(new DataSnapshot(ref.child((String) entry.getKey()), entry.getValue()));
            }
        }
        return children;
    }

    /**
     * The data as String, Boolean, Long, Double, Map&lt;String, Object&gt; or List&lt;Object&gt;
     * (children whose keys are array indexes, mostly filled, read back as a list); null if none.
     */
    public Object getValue() {
        return plain(node);
    }

    public <T> T getValue(Class<T> valueType) {
        try {
            return ref.getDatabase().mapper.deserialize(getValue(), valueType);
        } catch (IllegalArgumentException e) {
            throw new DatabaseException(e.getMessage(), e);
        }
    }

    private static Object plain(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<?, ?> map = (Map<?, ?>) node;
        int max = -1;
        boolean indexes = true;
        for (Object key : map.keySet()) {
            String k = (String) key;
            if (!k.matches("0|[1-9][0-9]{0,8}")) {
                indexes = false;
                break;
            }
            max = Math.max(max, Integer.parseInt(k));
        }
        if (indexes && max >= 0 && max < 2 * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) {
                list.add(plain(map.get(String.valueOf(i))));
            }
            return list;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            result.put((String) entry.getKey(), plain(entry.getValue()));
        }
        return result;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
