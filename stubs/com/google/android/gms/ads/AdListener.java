// Stand-in for Google Mobile Ads written for this project: ad events (here only load failures happen).
package com.google.android.gms.ads;

/**
 * Lacks onAdLoaded and the other callbacks of the SDK's AdListener.
 */
public abstract class AdListener {
    public void onAdClosed() {}
    public void onAdFailedToLoad(int errorCode) {}
}
