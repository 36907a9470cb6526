// Stand-in for Google Mobile Ads written for this project: an interstitial that never loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener;
    /**
     * No setAdUnitId here; the SDK's InterstitialAd needs an ad unit id set before loadAd.
     */
    public InterstitialAd(Context context) {}
    public void setAdListener(AdListener listener) { this.listener = listener; }

    public void loadAd(AdRequest request) {
        AdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onAdFailedToLoad(3));
    }

    public boolean isLoaded() { return false; }
    public void show() {}
}
