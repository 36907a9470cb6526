/*
 * Wraps one native ad row for a RecyclerView. The row's root view must be a UnifiedNativeAdView,
 * since the constructor casts it. Each asset view is found and registered on it once, when the
 * holder is built, so a recycled holder is ready for whatever ad is bound next.
 */
package ar.com.beldedor.pasapalabra.ads

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ar.com.beldedor.roscofutbol.R
import com.google.android.gms.ads.formats.UnifiedNativeAdView

/** Holds a native ad row (layout ad_unified) with its asset views registered on the ad view. */
class UnifiedNativeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val adView: UnifiedNativeAdView = view as UnifiedNativeAdView

    init {
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
    }
}
