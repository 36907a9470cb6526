// Stand-in for Firebase Auth written for this project: no Firebase user ever signs in here.
package com.google.firebase.auth;

/**
 * No sign-in or state-listener methods, unlike Firebase's FirebaseAuth.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseAuth() {}
    public static FirebaseAuth getInstance() { return INSTANCE; }
    public FirebaseUser getCurrentUser() { return null; }
}
