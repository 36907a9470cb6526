// Stand-in for Firebase Realtime Database written for this project: a path into the in-memory tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

public class DatabaseReference {
    private final String path; // "" for the root, else "a/b/c"

    DatabaseReference(String path) { this.path = path; }

    /**
     * Keys with '.', '#', '$', '[' or ']' are accepted here, while Firebase throws for them.
     */
    public DatabaseReference child(String pathOrSegments) {
        StringBuilder b = new StringBuilder(path);
        for (String s : pathOrSegments.split("/")) {
            if (s.isEmpty()) continue;
            if (b.length() > 0) b.append('/');
            b.append(s);
        }
        return new DatabaseReference(b.toString());
    }

    public DatabaseReference push() { return child(FirebaseDatabase.newKey()); }
    public String getKey() { return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1); }
    /**
     * Firebase returns a Task here; this returns nothing.
     */
    public void setValue(Object value) { FirebaseDatabase.set(segments(), value); }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snap = new DataSnapshot(getKey(), FirebaseDatabase.get(segments()));
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snap));
    }

    private String[] segments() { return path.isEmpty() ? new String[0] : path.split("/"); }
}
