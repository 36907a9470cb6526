// Stand-in for Firebase Auth written for this project: the shape of a signed-in user (never produced here).
package com.google.firebase.auth;

import android.net.Uri;

/**
 * Only three getters; Firebase's FirebaseUser also has getEmail and more.
 */
public abstract class FirebaseUser {
    public abstract String getUid();
    public abstract String getDisplayName();
    public abstract Uri getPhotoUrl();
}
