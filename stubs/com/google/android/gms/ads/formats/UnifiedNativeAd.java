// Stand-in for Google Mobile Ads written for this project: the shape of a native ad (never delivered here).
package com.google.android.gms.ads.formats;

/**
 * Fewer members than the SDK class, which also has getImages, getMediaContent and destroy.
 */
public abstract class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    public abstract String getHeadline();
    public abstract String getBody();
    public abstract String getCallToAction();
    public abstract String getPrice();
    public abstract String getStore();
    public abstract String getAdvertiser();
    public abstract NativeAd.Image getIcon();
    public abstract Double getStarRating();
}
