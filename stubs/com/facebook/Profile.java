// Stand-in for the Facebook SDK written for this project: the profile of the local account.
package com.facebook;

public class Profile {
    private static Profile current;
    private final String name;

    /**
     * The id is dropped, so there is no getId as in the SDK's Profile.
     */
    public Profile(String id, String name) {
        this.name = name;
    }

    public static synchronized Profile getCurrentProfile() { return current; }
    public static synchronized void setCurrentProfile(Profile p) { current = p; }
    public String getName() { return name; }
}
