// Stand-in for Google Mobile Ads written for this project: a container that remembers its native-ad views.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    private View headline, body, callToAction, icon, price, store, starRating, advertiser;
    private UnifiedNativeAd nativeAd;
    public UnifiedNativeAdView(Context context) { super(context); }
    public UnifiedNativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }
    public View getHeadlineView() { return headline; }
    public void setHeadlineView(View v) { headline = v; }
    public View getBodyView() { return body; }
    public void setBodyView(View v) { body = v; }
    public View getCallToActionView() { return callToAction; }
    public void setCallToActionView(View v) { callToAction = v; }
    public View getIconView() { return icon; }
    public void setIconView(View v) { icon = v; }
    public View getPriceView() { return price; }
    public void setPriceView(View v) { price = v; }
    public View getStoreView() { return store; }
    public void setStoreView(View v) { store = v; }
    public View getStarRatingView() { return starRating; }
    public void setStarRatingView(View v) { starRating = v; }
    public View getAdvertiserView() { return advertiser; }
    public void setAdvertiserView(View v) { advertiser = v; }
    /**
     * Only stores the ad; the SDK's view also registers the asset views for click and impression
     * tracking, which never happens here.
     */
    public void setNativeAd(UnifiedNativeAd ad) { nativeAd = ad; }
}
