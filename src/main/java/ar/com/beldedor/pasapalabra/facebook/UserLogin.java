/*
 * Answers who the player is by checking a Facebook access token first and a Firebase user second.
 * It also holds small check helpers that throw on a false condition. Facebook login counts only
 * when the token exists and has not expired. The id and name prefer Facebook, while the photo URL
 * prefers Firebase. With neither login, the id and name are null.
 */
package ar.com.beldedor.pasapalabra.facebook;

import com.facebook.AccessToken;
import com.facebook.Profile;
import com.google.firebase.auth.FirebaseAuth;

public class UserLogin {
    public static void requireTrue(boolean arg) {
        if(!arg) {
            throw new IllegalArgumentException();
        }
    }
    public static void requireTrueWithMessage(boolean arg, Object msg) {
        if(!arg) {
            throw new IllegalArgumentException(String.valueOf(msg));

        }
    }
    /**
     * min is inclusive and max is exclusive. For example, (2, 0, 3) returns 2, while (3, 0, 3)
     * throws.
     */
    public static int requireIndexInRange(int index, int min, int max) {
        if(index < min || index >= max) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }
    public static void requireState(boolean property) {
        if(!property) {
            throw new IllegalStateException();
        }
    }
    public static void requireStateWithMessage(boolean property, Object extraMessage){
        if (!property) {
            throw new IllegalStateException(String.valueOf(extraMessage));
        } else {
            return ;
        }
    }
    /**
     * String.valueOf turns a missing Firebase photo into the text "null". Without any login,
     * getUserId is null, so the Graph URL contains "null" as the id.
     */
    public static String getProfilePhotoUrl() {
        String url;
        if(isFirebaseLoggedIn()) {
            url = String.valueOf(FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl());
        } else {
            url = "https://graph.facebook.com/" + getUserId() + "/picture?type=large";
        }
        return url;
    }

    /**
     * When both logins exist, the Facebook id wins.
     */
    public static String getUserId() {
        String userId = null;
        if(isFacebookLoggedIn()) {
            userId = AccessToken.getCurrentAccessToken().getUserId();
        } else if(isFirebaseLoggedIn()) {
            userId = FirebaseAuth.getInstance().getCurrentUser().getUid();
        }
        return userId;
    }
    /**
     * With a valid token but no loaded Profile, this falls through to Firebase and may return
     * null.
     */
    public static String getUserName() {
        String userName = null;
        if(isFacebookLoggedIn() && Profile.getCurrentProfile()!=null) {

            userName = Profile.getCurrentProfile().getName();

        } else if(isFirebaseLoggedIn()) {
            userName = FirebaseAuth.getInstance().getCurrentUser().getDisplayName();
        }
        return userName;
    }
    public static boolean isFacebookLoggedIn() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null && !accessToken.isExpired() ;
    }
    public static boolean isLoggedIn() {
        return (isFacebookLoggedIn() || isFirebaseLoggedIn() );
    }
    public static boolean isFirebaseLoggedIn() {
        return FirebaseAuth.getInstance().getCurrentUser() != null;
    }
}
