// Stand-in for Google Mobile Ads written for this project: a native-ad loader that never delivers an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final AdListener adListener;
    private AdLoader(AdListener adListener) { this.adListener = adListener; }

    public void loadAds(AdRequest request, int count) {
        if (adListener != null) new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(3));
    }

    public static class Builder {
        private AdListener adListener;
        /**
         * The context and ad unit id are ignored and forUnifiedNativeAd keeps no listener, whereas
         * the SDK builder uses them to load ads.
         */
        public Builder(Context context, String adUnitId) {}
        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) { return this; }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() { return new AdLoader(adListener); }
    }
}
