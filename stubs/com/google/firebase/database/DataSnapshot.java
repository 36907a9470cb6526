// Stand-in for Firebase Realtime Database written for this project: the value read at one path.
package com.google.firebase.database;

public class DataSnapshot {
    private final String key;
    private final Object value;

    public DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public boolean exists() { return value != null; }
    /**
     * No getKey, getChildren or typed getValue, unlike Firebase's DataSnapshot.
     */
    public Object getValue() { return value; }
}
