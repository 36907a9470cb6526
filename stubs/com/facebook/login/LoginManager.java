// Stand-in for the Facebook SDK written for this project: signing in creates a new local account (no network).
package com.facebook.login;

import android.app.Activity;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.Profile;
import java.util.Collection;
import java.util.Date;
import java.util.UUID;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static long lastUserId = System.currentTimeMillis();
    private FacebookCallback<LoginResult> callback;
    private LoginManager() {}
    public static LoginManager getInstance() { return INSTANCE; }
    /**
     * The SDK's registerCallback also takes a CallbackManager and delivers results through
     * onActivityResult; here onSuccess is called synchronously inside logInWithReadPermissions.
     */
    public void registerCallback(FacebookCallback<LoginResult> callback) { this.callback = callback; }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        String id;
        synchronized (LoginManager.class) { id = String.valueOf(++lastUserId); }
        AccessToken token = new AccessToken(UUID.randomUUID().toString(), id,
                new Date(System.currentTimeMillis() + 60L * 24 * 60 * 60 * 1000));
        AccessToken.setCurrentAccessToken(token);
        Profile.setCurrentProfile(new Profile(id, "Jugador " + id));
        if (callback != null) callback.onSuccess(new LoginResult());
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }
}
