/*
 * Places loaded native ads into a RecyclerView list at fixed adapter positions and leaves the
 * content rows to a subclass. getItemViewType pairs the i-th entry of adPositions with the i-th
 * loaded ad. onCreateViewHolder then inflates either the ad layout or the solution-row layout to
 * match that type.
 */
package ar.com.beldedor.pasapalabra.adaptadores

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ar.com.beldedor.pasapalabra.ads.UnifiedNativeViewHolder
import ar.com.beldedor.roscofutbol.R
import com.google.android.gms.ads.formats.UnifiedNativeAd

abstract class AdaptadorConAnunciosNativos : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Ads in load order: the ad at index i belongs at adPositions[i].
     */
    var nativeAds: MutableList<UnifiedNativeAd> = mutableListOf()
    /**
     * These are adapter positions that count earlier ad rows, so the ad at 10 has ten rows above
     * it, one of them the ad at 3.
     */
    var adPositions: MutableList<Int> = mutableListOf(3, 10, 20)

    override fun getItemViewType(position: Int): Int {
        // An ad position whose ad has not loaded is a plain row.
        return if (adPositions.indexOf(position) in nativeAds.indices) {
            TYPE_UNIFIED
        } else {
            TYPE_CONTENT
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_UNIFIED -> {
                val unifiedNativeLayoutView = LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.ad_unified,
                    viewGroup, false
                )
                UnifiedNativeViewHolder(
                    unifiedNativeLayoutView
                )
            }
            else -> {
                val layoutView = LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.item_solucion,
                    viewGroup, false
                )
                (this as AdaptadorSolucion).ViewHolder(layoutView)
            }
        }
    }

    protected companion object {
        const val TYPE_CONTENT = 0
        const val TYPE_UNIFIED = 1
    }
}
