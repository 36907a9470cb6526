// Stand-in for Firebase Realtime Database written for this project: an in-memory tree of LinkedHashMaps.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private static Object root;
    private static long lastKey;
    private FirebaseDatabase() {}
    public static FirebaseDatabase getInstance() { return INSTANCE; }
    public DatabaseReference getReference() { return new DatabaseReference(""); }
    public DatabaseReference getReference(String path) { return getReference().child(path); }

    /**
     * Push keys here are '-' plus a millisecond-based counter, not the 20-character keys Firebase
     * generates.
     */
    static synchronized String newKey() {
        lastKey = Math.max(lastKey + 1, System.currentTimeMillis());
        return "-" + lastKey;
    }

    static synchronized Object get(String[] segs) {
        Object n = root;
        for (String s : segs) n = n instanceof Map ? ((Map<?, ?>) n).get(s) : null;
        return n;
    }

    // Copy-on-write: the maps along the path are replaced, so snapshots already handed out do not change.
    static synchronized void set(String[] segs, Object value) { root = with(root, segs, 0, value); }

    @SuppressWarnings("unchecked")
    private static Object with(Object node, String[] segs, int i, Object value) {
        if (i == segs.length) return value;
        Map<String, Object> m = node instanceof Map ? new LinkedHashMap<>((Map<String, Object>) node) : new LinkedHashMap<>();
        Object c = with(m.get(segs[i]), segs, i + 1, value);
        if (c == null) m.remove(segs[i]);
        else m.put(segs[i], c);
        return m.isEmpty() ? null : m;
    }
}
