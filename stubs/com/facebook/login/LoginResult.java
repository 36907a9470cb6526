// Stand-in for the Facebook SDK written for this project: result of the local sign-in.
package com.facebook.login;

/**
 * Empty here; the SDK's LoginResult carries the access token and granted permissions.
 */
public class LoginResult {
}
