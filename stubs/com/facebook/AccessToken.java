// Stand-in for the Facebook SDK written for this project: the access token of the local account.
package com.facebook;

import java.util.Date;

public class AccessToken {
    private static AccessToken current;
    private final String userId;
    private final Date expires;

    /**
     * The token string is dropped, so there is no getToken, which the SDK's AccessToken has.
     */
    public AccessToken(String token, String userId, Date expires) {
        this.userId = userId;
        this.expires = expires;
    }

    public static synchronized AccessToken getCurrentAccessToken() { return current; }
    public static synchronized void setCurrentAccessToken(AccessToken t) { current = t; }
    public String getUserId() { return userId; }
    public boolean isExpired() { return expires != null && expires.before(new Date()); }
}
