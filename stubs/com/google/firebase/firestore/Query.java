// Stand-in for com.google.firebase.firestore.Query (Cloud Firestore, not served here): the filters,
// orderings, cursors and limit that the app calls, evaluated on the documents of the in-memory
// FirebaseFirestore with Firestore's rules (a document lacking an orderBy field is left out; ties
// are broken by document id; values of different types order null, booleans, numbers, strings,
// arrays, maps; enums and model objects in filters are compared as the mapper writes them).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    static final Object MISSING = new Object();

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Object[]> filters;   // {field, "==" or "in", value}
    private final List<Object[]> orders;    // {field, Direction}
    private final long limit;
    private final Object[] startCursor;     // {List<Object> values, Boolean inclusive}
    private final Object[] endCursor;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, Collections.emptyList(), Collections.emptyList(), -1, null, null);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Object[]> filters, List<Object[]> orders,
                  long limit, Object[] startCursor, Object[] endCursor) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
        this.startCursor = startCursor;
        this.endCursor = endCursor;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    // ---- building ----

    public Query whereEqualTo(String field, Object value) {
        return filter(field, "==", normalize(value));
    }

    /**
     * Any number of values is accepted here; Firestore rejects an in filter whose list exceeds its
     * disjunction limit.
     */
    public Query whereIn(String field, List<? extends Object> values) {
        if (values == null || values.isEmpty()) {
            throw new IllegalArgumentException("Invalid Query. A non-empty array is required for 'in' filters.");
        }
        return filter(field, "in", normalize(values));
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        if (startCursor != null || endCursor != null) {
            throw new IllegalStateException("Invalid query. You must not call Query.startAt() or Query.startAfter() before calling Query.orderBy().");
        }
        List<Object[]> next = new ArrayList<>(orders);
        next.add(new Object[]{checkField(field), direction});
        return new Query(firestore, collectionPath, filters, next, limit, startCursor, endCursor);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, collectionPath, filters, orders, limit, startCursor, endCursor);
    }

    public Query startAt(Object... fieldValues) {
        return new Query(firestore, collectionPath, filters, orders, limit, cursor("startAt", fieldValues, true), endCursor);
    }

    public Query startAfter(Object... fieldValues) {
        return new Query(firestore, collectionPath, filters, orders, limit, cursor("startAfter", fieldValues, false), endCursor);
    }

    /** After [snapshot]: its values of the orderBy fields, ties broken by its document id. */
    public Query startAfter(DocumentSnapshot snapshot) {
        List<Object> values = new ArrayList<>();
        for (Object[] order : orders) {
            // A snapshot that does not exist, or lacks an orderBy field, yields MISSING cursor
            // values here, where Firestore throws IllegalArgumentException.
            values.add(fieldValue(snapshot.getData(), (String) order[0]));
        }
        return new Query(firestore, collectionPath, filters, orders, limit, new Object[]{values, false, snapshot.getId()}, endCursor);
    }

    public Query endAt(Object... fieldValues) {
        return new Query(firestore, collectionPath, filters, orders, limit, startCursor, cursor("endAt", fieldValues, true));
    }

    private Query filter(String field, String operator, Object value) {
        List<Object[]> next = new ArrayList<>(filters);
        next.add(new Object[]{checkField(field), operator, value});
        return new Query(firestore, collectionPath, next, orders, limit, startCursor, endCursor);
    }

    private Object[] cursor(String method, Object[] values, boolean inclusive) {
        if (values.length > orders.size()) {
            throw new IllegalArgumentException("Too many arguments provided to " + method
                    + "(). The number of arguments must be less than or equal to the number of orderBy() clauses.");
        }
        return new Object[]{normalize(Arrays.asList(values)), inclusive};
    }

    private static String checkField(String field) {
        // Firestore also rejects '~', '*', '/', '[' and ']' in a field path; here only empty
        // segments are refused.
        if (field == null || field.isEmpty() || field.startsWith(".") || field.endsWith(".") || field.contains("..")) {
            throw new IllegalArgumentException("Invalid field path (" + field + "). Paths must not be empty, begin with '.', end with '.', or contain '..'");
        }
        return field;
    }

    private Object normalize(Object value) {
        try {
            return firestore.mapper.serialize(value);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Invalid data. " + e.getMessage(), e);
        }
    }

    // ---- running ----

    public Task<QuerySnapshot> get() {
        // The task is already complete and no index is ever required, whereas Firestore runs the
        // query asynchronously and can fail it for lack of a composite index.
        List<Map.Entry<String, Map<String, Object>>> matching = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : firestore.list(collectionPath).entrySet()) {
            if (matches(document.getValue())) {
                matching.add(document);
            }
        }
        matching.sort((a, b) -> compareDocuments(a.getKey(), a.getValue(), b.getKey(), b.getValue()));
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : matching) {
            Map<String, Object> data = document.getValue();
            if (startCursor != null) {
                int c = compareToCursor(document.getKey(), data, startCursor);
                if (c < 0 || c == 0 && !(Boolean) startCursor[1]) {
                    continue;
                }
            }
            if (endCursor != null) {
                int c = compareToCursor(document.getKey(), data, endCursor);
                if (c > 0 || c == 0 && !(Boolean) endCursor[1]) {
                    continue;
                }
            }
            if (limit > 0 && result.size() >= limit) {
                break;
            }
            DocumentReference reference = new DocumentReference(firestore, collectionPath + "/" + document.getKey());
            result.add(new QueryDocumentSnapshot(reference, data));
        }
        return Tasks.forResult(new QuerySnapshot(this, result));
    }

    private boolean matches(Map<String, Object> data) {
        for (Object[] filter : filters) {
            Object value = fieldValue(data, (String) filter[0]);
            if (value == MISSING) {
                return false;
            }
            if ("==".equals(filter[1])) {
                if (compareValues(value, filter[2]) != 0) {
                    return false;
                }
            } else {
                boolean any = false;
                for (Object candidate : (List<?>) filter[2]) {
                    any |= compareValues(value, candidate) == 0;
                }
                if (!any) {
                    return false;
                }
            }
        }
        for (Object[] order : orders) {
            if (fieldValue(data, (String) order[0]) == MISSING) {
                return false;
            }
        }
        return true;
    }

    private int compareDocuments(String idA, Map<String, Object> a, String idB, Map<String, Object> b) {
        Direction last = Direction.ASCENDING;
        for (Object[] order : orders) {
            int c = compareValues(fieldValue(a, (String) order[0]), fieldValue(b, (String) order[0]));
            last = (Direction) order[1];
            if (c != 0) {
                return last == Direction.DESCENDING ? -c : c;
            }
        }
        int byId = idA.compareTo(idB);
        return last == Direction.DESCENDING ? -byId : byId;
    }

    private int compareToCursor(String id, Map<String, Object> data, Object[] cursor) {
        List<?> values = (List<?>) cursor[0];
        Direction last = Direction.ASCENDING;
        for (int i = 0; i < values.size(); i++) {
            Object[] order = orders.get(i);
            int c = compareValues(fieldValue(data, (String) order[0]), values.get(i));
            last = (Direction) order[1];
            if (c != 0) {
                return last == Direction.DESCENDING ? -c : c;
            }
        }
        if (cursor.length < 3) {
            return 0;
        }
        int byId = id.compareTo((String) cursor[2]);
        return last == Direction.DESCENDING ? -byId : byId;
    }

    /** The value at a dotted field path, or MISSING. */
    static Object fieldValue(Map<String, Object> data, String field) {
        Object current = data;
        for (String segment : field.split("\\.")) {
            if (!(current instanceof Map) || !((Map<?, ?>) current).containsKey(segment)) {
                return MISSING;
            }
            current = ((Map<?, ?>) current).get(segment);
        }
        return current;
    }

    /**
     * Firestore ranks timestamps, bytes, references and geopoints as their own types; here any
     * such value ranks 10 alongside maps.
     */
    private static int typeRank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof Number) {
            return 2;
        }
        if (value instanceof String) {
            return 5;
        }
        if (value instanceof List) {
            return 9;
        }
        return 10;
    }

    private static int compareValues(Object a, Object b) {
        int rank = Integer.compare(typeRank(a), typeRank(b));
        if (rank != 0) {
            return rank;
        }
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof Number) {
            // Longs above 2^53 lose precision as doubles, so 9007199254740993 and 9007199254740992
            // compare equal here, unlike Firestore; Double.compare also puts NaN after all
            // numbers, where Firestore puts it first.
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            // This is UTF-16 code-unit order; Firestore orders strings by UTF-8 bytes, which
            // differs between supplementary characters and U+E000 to U+FFFF.
            return ((String) a).compareTo((String) b);
        }
        if (a instanceof List) {
            Iterator<?> i = ((List<?>) a).iterator();
            Iterator<?> j = ((List<?>) b).iterator();
            while (i.hasNext() && j.hasNext()) {
                int c = compareValues(i.next(), j.next());
                if (c != 0) {
                    return c;
                }
            }
            return Boolean.compare(i.hasNext(), j.hasNext());
        }
        if (a instanceof Map) {
            // Unequal maps are ordered by hash code here, where Firestore compares them key by
            // key.
            return a.equals(b) ? 0 : Integer.compare(a.hashCode(), b.hashCode());
        }
        return 0;
    }
}
