// Stand-in for the Facebook SDK written for this project: result callback of the local sign-in.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);
    /**
     * The SDK's callback also has onError(FacebookException); this stub has none.
     */
    void onCancel();
}
