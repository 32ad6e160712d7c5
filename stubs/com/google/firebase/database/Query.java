// Stand-in for com.google.firebase.database.Query (Firebase Realtime Database, not served here):
// ordering (by key, child or value), range (startAt / startAfter / endAt / equalTo) and limits,
// evaluated on the in-memory tree of FirebaseDatabase.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    private static final int ORDER_BY_KEY = 0;
    private static final int ORDER_BY_CHILD = 1;
    private static final int ORDER_BY_VALUE = 2;

    final FirebaseDatabase database;
    final List<String> path;
    private final int orderBy;
    private final List<String> orderChild;
    private final Object[] start; // {value, inclusive}
    private final Object[] end;
    private final int limit;
    private final boolean limitFirst;
    private final boolean filtered;

    Query(FirebaseDatabase database, List<String> path) {
        // Without an orderBy call, filters and limits here sort and compare by key; the real Query
        // then orders by priority, which this stub does not keep.
        this(database, path, ORDER_BY_KEY, null, null, null, 0, true, false);
    }

    private Query(FirebaseDatabase database, List<String> path, int orderBy, List<String> orderChild,
                  Object[] start, Object[] end, int limit, boolean limitFirst, boolean filtered) {
        this.database = database;
        this.path = path;
        this.orderBy = orderBy;
        this.orderChild = orderChild;
        this.start = start;
        this.end = end;
        this.limit = limit;
        this.limitFirst = limitFirst;
        this.filtered = filtered;
    }

    private Query with(int orderBy, List<String> orderChild, Object[] start, Object[] end, int limit, boolean limitFirst) {
        return new Query(database, path, orderBy, orderChild, start, end, limit, limitFirst, true);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    // ---- ordering ----

    public Query orderByChild(String childPath) {
        if (childPath == null || childPath.isEmpty() || childPath.startsWith("$")) {
            throw new IllegalArgumentException("Invalid key: " + childPath + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
        }
        // Each orderBy call here replaces any earlier one; the real Query throws
        // IllegalArgumentException when orderBy calls are combined.
        return with(ORDER_BY_CHILD, FirebaseDatabase.parsePath(childPath), start, end, limit, limitFirst);
    }

    public Query orderByKey() {
        return with(ORDER_BY_KEY, null, start, end, limit, limitFirst);
    }

    public Query orderByValue() {
        return with(ORDER_BY_VALUE, null, start, end, limit, limitFirst);
    }

    // ---- ranges ----

    public Query startAt(String value) {
        return range(value, true, true);
    }

    public Query startAt(double value) {
        return range(value, true, true);
    }

    public Query startAt(boolean value) {
        return range(value, true, true);
    }

    public Query startAfter(String value) {
        return range(value, false, true);
    }

    public Query startAfter(double value) {
        return range(value, false, true);
    }

    public Query startAfter(boolean value) {
        return range(value, false, true);
    }

    /** After the child whose index is [value] and whose key is [key]. */
    public Query startAfter(String value, String key) {
        return with(orderBy, orderChild, new Object[]{value, false, key}, end, limit, limitFirst);
    }

    public Query endAt(String value) {
        return range(value, true, false);
    }

    public Query endAt(double value) {
        return range(value, true, false);
    }

    public Query endAt(boolean value) {
        return range(value, true, false);
    }

    public Query equalTo(String value) {
        return range(value, true, true).range(value, true, false);
    }

    public Query equalTo(double value) {
        return range(value, true, true).range(value, true, false);
    }

    public Query equalTo(boolean value) {
        return range(value, true, true).range(value, true, false);
    }

    private Query range(Object value, boolean inclusive, boolean isStart) {
        if ((isStart ? start : end) != null) {
            throw new IllegalArgumentException((isStart ? "Start" : "End") + " bound was already set");
        }
        Object[] bound = {value, inclusive};
        return with(orderBy, orderChild, isStart ? bound : start, isStart ? end : bound, limit, limitFirst);
    }

    // ---- limits ----

    public Query limitToFirst(int limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer!");
        }
        // A later limit here replaces an earlier one; the real Query throws
        // IllegalArgumentException when a limit was already set.
        return with(orderBy, orderChild, start, end, limit, true);
    }

    public Query limitToLast(int limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer!");
        }
        return with(orderBy, orderChild, start, end, limit, false);
    }

    // ---- reading ----

    public Task<DataSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.addListener(this, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(this, listener);
    }

    DataSnapshot snapshot() {
        Object node = database.read(path);
        if (!filtered) {
            return new DataSnapshot(getRef(), node);
        }
        List<Map.Entry<String, Object>> children = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                children.add(new java.util.AbstractMap.SimpleEntry<>((String) entry.getKey(), entry.getValue()));
            }
        }
        children.sort((a, b) -> {
            int byIndex = compareValues(indexOf(a), indexOf(b));
            return byIndex != 0 ? byIndex : FirebaseDatabase.KEY_ORDER.compare(a.getKey(), b.getKey());
        });
        List<Map.Entry<String, Object>> kept = new ArrayList<>();
        for (Map.Entry<String, Object> child : children) {
            if (start != null) {
                int c = compareToBound(child, start);
                if (c < 0 || c == 0 && !(Boolean) start[1]) {
                    continue;
                }
            }
            if (end != null) {
                int c = compareToBound(child, end);
                if (c > 0 || c == 0 && !(Boolean) end[1]) {
                    continue;
                }
            }
            kept.add(child);
        }
        if (limit > 0 && kept.size() > limit) {
            kept = limitFirst ? kept.subList(0, limit) : kept.subList(kept.size() - limit, kept.size());
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : kept) {
            result.put(child.getKey(), child.getValue());
        }
        return new DataSnapshot(getRef(), result.isEmpty() ? null : result);
    }

    private Object indexOf(Map.Entry<String, Object> child) {
        switch (orderBy) {
            case ORDER_BY_CHILD:
                return FirebaseDatabase.childOf(child.getValue(), orderChild);
            case ORDER_BY_VALUE:
                return child.getValue();
            default:
                return null;
        }
    }

    private int compareToBound(Map.Entry<String, Object> child, Object[] bound) {
        if (orderBy == ORDER_BY_KEY) {
            // A number or boolean bound is compared by its string form here, so startAt(5.0)
            // compares against "5.0"; the real Query throws IllegalArgumentException for
            // non-string bounds, or the two-argument startAfter, with orderByKey.
            return FirebaseDatabase.KEY_ORDER.compare(child.getKey(), String.valueOf(bound[0]));
        }
        int c = compareValues(indexOf(child), bound[0]);
        return c != 0 || bound.length < 3 ? c : FirebaseDatabase.KEY_ORDER.compare(child.getKey(), (String) bound[2]);
    }

    /** Value order of the Realtime Database: null, false, true, numbers, strings, objects. */
    private static int compareValues(Object a, Object b) {
        int rank = Integer.compare(rank(a), rank(b));
        if (rank != 0) {
            return rank;
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 2 : 1;
        }
        if (value instanceof Number) {
            return 3;
        }
        if (value instanceof String) {
            return 4;
        }
        return 5;
    }
}
