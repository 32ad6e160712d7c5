// Stand-in for Firebase Realtime Database (firebase-database, not served here): a small working
// in-memory database. One tree of values (maps ordered by key, String, Boolean, Long, Double),
// filled at the first getInstance() from the "database" section of firebase-sample-data.json on the
// class path; writes and reads complete at once; value listeners fire on change, on the main looper.
package com.google.firebase.database;

import com.google.firebase.internal.BeanMapper;
import com.google.firebase.internal.StandIns;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.regex.Pattern;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** Child order of the Realtime Database: 32-bit integer keys first (numerically), then strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = intKey(a);
        Integer ib = intKey(b);
        if (ia != null && ib != null) {
            return Integer.compare(ia, ib);
        }
        if (ia != null) {
            return -1;
        }
        if (ib != null) {
            return 1;
        }
        return a.compareTo(b);
    };
    private static final Pattern INT_KEY = Pattern.compile("-?(0|[1-9][0-9]{0,9})");
    private static final Pattern BAD_KEY = Pattern.compile("[.#$\\[\\]]");

    final BeanMapper mapper = new BeanMapper(null);
    private final Object lock = new Object();
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;
        final boolean single;
        Object last;
        boolean fired;

        Registration(Query query, ValueEventListener listener, boolean single) {
            this.query = query;
            this.listener = listener;
            this.single = single;
        }
    }

    FirebaseDatabase(Map<String, Object> data) {
        root = toNode(data);
    }

    /**
     * Firebase's instance is tied to an app and a database URL and syncs with a server, but this
     * one instance never connects anywhere and keeps every value in process memory only.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(StandIns.sampleData("database"));
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, parsePath(path));
    }

    // ---- paths ----

    static List<String> parsePath(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            if (BAD_KEY.matcher(segment).find()) {
                throw new DatabaseException("Invalid Firebase Database path: " + path
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
            segments.add(segment);
        }
        return segments;
    }

    private static Integer intKey(String key) {
        if (!INT_KEY.matcher(key).matches()) {
            return null;
        }
        long value = Long.parseLong(key);
        return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE ? (int) value : null;
    }

    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    // ---- the tree ----

    /** Plain value (maps, lists, numbers ...) to a tree node; empty maps and nulls disappear. */
    static Object toNode(Object value) {
        if (value instanceof Map) {
            TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String key = String.valueOf(entry.getKey());
                if (key.isEmpty() || key.contains("/") || BAD_KEY.matcher(key).find()) {
                    throw new DatabaseException("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
                }
                Object child = toNode(entry.getValue());
                if (child != null) {
                    node.put(key, child);
                }
            }
            return node.isEmpty() ? null : node;
        }
        if (value instanceof List) {
            Map<String, Object> indexed = new LinkedHashMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                indexed.put(String.valueOf(i), list.get(i));
            }
            return toNode(indexed);
        }
        if (value instanceof Double) {
            double d = (Double) value;
            if (d == Math.rint(d) && Math.abs(d) < 9.0e15) {
                return (long) d;
            }
            return value;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return value;
    }

    static Object copy(Object node) {
        if (node instanceof Map) {
            Map<String, Object> result = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                result.put((String) entry.getKey(), copy(entry.getValue()));
            }
            return result;
        }
        return node;
    }

    static Object childOf(Object node, List<String> path) {
        Object current = node;
        for (String segment : path) {
            if (!(current instanceof Map)) {
                return null;
            }
            current = ((Map<?, ?>) current).get(segment);
        }
        return current;
    }

    @SuppressWarnings("unchecked")
    private static Object setIn(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new TreeMap<>(KEY_ORDER);
        String key = path.get(index);
        Object child = setIn(map.get(key), path, index + 1, value);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : map;
    }

    /** A copy of the node at the path (null when nothing is there). */
    Object read(List<String> path) {
        synchronized (lock) {
            return copy(childOf(root, path));
        }
    }

    /** Writes every (path, plain value) pair as one change, then tells the listeners. */
    void write(Map<List<String>, Object> updates) {
        Map<List<String>, Object> nodes = new LinkedHashMap<>();
        for (Map.Entry<List<String>, Object> update : updates.entrySet()) {
            nodes.put(update.getKey(), toNode(update.getValue()));
        }
        List<Registration> affected = new ArrayList<>();
        synchronized (lock) {
            for (Map.Entry<List<String>, Object> update : nodes.entrySet()) {
                root = setIn(root, update.getKey(), 0, update.getValue());
            }
            for (Registration registration : registrations) {
                for (List<String> path : nodes.keySet()) {
                    if (related(path, registration.query.path)) {
                        affected.add(registration);
                        break;
                    }
                }
            }
        }
        for (Registration registration : affected) {
            deliver(registration, false);
        }
    }

    // ---- listeners ----

    void addListener(Query query, ValueEventListener listener, boolean single) {
        Registration registration = new Registration(query, listener, single);
        synchronized (lock) {
            registrations.add(registration);
        }
        deliver(registration, true);
    }

    void removeListener(Query query, ValueEventListener listener) {
        synchronized (lock) {
            registrations.removeIf(r -> r.listener == listener && r.query.path.equals(query.path));
        }
    }

    /**
     * Only onDataChange is ever called here, while Firebase also calls onCancelled, for example
     * when security rules deny a read; this stub has no rules or read failures to report.
     */
    private void deliver(Registration registration, boolean initial) {
        DataSnapshot snapshot = registration.query.snapshot();
        Object value = snapshot.getValue();
        synchronized (lock) {
            if (!initial && Objects.equals(value, registration.last)) {
                return;
            }
            registration.last = value;
        }
        StandIns.postToMain(() -> {
            synchronized (lock) {
                if (!registrations.contains(registration) || registration.single && registration.fired) {
                    return;
                }
                registration.fired = true;
                if (registration.single) {
                    registrations.remove(registration);
                }
            }
            registration.listener.onDataChange(snapshot);
        });
    }
}
