/*
 * Shows the list of words with native ad rows from the parent adapter placed between them. An
 * adapter position and a word index differ by the number of ads placed before that row.
 * anunciosAntesDe counts those ads, getItemCount adds all of them to the words, and
 * onBindViewHolder subtracts them to find the word for a row. Ad rows are filled from the ad's
 * assets and word rows from the Palabra. Every row gets a striped background by position.
 */
package ar.com.beldedor.pasapalabra.adaptadores

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ar.com.beldedor.pasapalabra.ads.UnifiedNativeViewHolder
import ar.com.beldedor.pasapalabra.modelo.Estado
import ar.com.beldedor.pasapalabra.modelo.Palabra
import ar.com.beldedor.roscofutbol.R
import butterknife.BindView
import butterknife.ButterKnife

/**
 * Loaded ads are counted with the words; an ad shows only where a word still follows it.
 */
class AdaptadorSolucion : AdaptadorConAnunciosNativos() {

    var palabras: MutableList<Palabra> = mutableListOf()

    override fun getItemCount() = palabras.size + anunciosAntesDe(Int.MAX_VALUE)

    /**
     * Takes only positions that have a loaded ad, and p - i is the number of words above ad i.
     * With 5 words and three ads loaded: 3 - 0 = 3 keeps the first ad, 10 - 1 = 9 drops the
     * second, and 20 - 2 = 18 drops the third, so the count is 6.
     */
    private fun anunciosAntesDe(posicion: Int) =
        adPositions.take(nativeAds.size).filterIndexed { i, p -> p < posicion && p - i < palabras.size }.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        @BindView(R.id.letra)
        lateinit var letra: TextView

        @BindView(R.id.pista)
        lateinit var pista: TextView

        @BindView(R.id.pistaImagen)
        lateinit var pistaImagen: ImageView

        @BindView(R.id.respuesta)
        lateinit var respuesta: TextView

        @BindView(R.id.contiene_comienza)
        lateinit var contieneComienza: TextView

        init {
            ButterKnife.bind(this, view)
        }
    }

    override fun onBindViewHolder(vHolder: RecyclerView.ViewHolder, position: Int) {

        if (getItemViewType(position) == TYPE_UNIFIED) {
            val ad = nativeAds[adPositions.indexOf(position)]
            val holder = vHolder as UnifiedNativeViewHolder
            val adView = holder.adView
            (adView.headlineView as TextView).text = ad.headline
            (adView.bodyView as TextView).text = ad.body
            (adView.callToActionView as Button).text = ad.callToAction

            val icon = ad.icon
            if (icon == null) {
                // INVISIBLE rather than GONE keeps the asset's space in the ad layout. Each
                // optional asset is set both ways because holders are recycled between ads.
                adView.iconView.visibility = View.INVISIBLE
            } else {
                (adView.iconView as ImageView).setImageDrawable(icon.drawable)
                adView.iconView.visibility = View.VISIBLE
            }

            if (ad.price == null) {
                adView.priceView.visibility = View.INVISIBLE
            } else {
                adView.priceView.visibility = View.VISIBLE
                (adView.priceView as TextView).text = ad.price
            }

            if (ad.store == null) {
                adView.storeView.visibility = View.INVISIBLE
            } else {
                adView.storeView.visibility = View.VISIBLE
                (adView.storeView as TextView).text = ad.store
            }

            if (ad.starRating == null) {
                adView.starRatingView.visibility = View.INVISIBLE
            } else {
                (adView.starRatingView as RatingBar).rating = ad.starRating!!.toFloat()
                adView.starRatingView.visibility = View.VISIBLE
            }

            if (ad.advertiser == null) {
                adView.advertiserView.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView).text = ad.advertiser
                adView.advertiserView.visibility = View.VISIBLE
            }

            // Called after the asset views are filled, and registers this ad with the view.
            adView.setNativeAd(ad)
        } else {
            val holder = vHolder as ViewHolder

            // With an ad at 3, position 4 has one ad before it and shows word 3, while position 2
            // shows word 2.
            val palabra = palabras[position - anunciosAntesDe(position)]

            holder.letra.text = palabra.letra.name

            // A hint starting with img is the name of a drawable in this package, looked up at
            // bind time.
            if (palabra.pista.startsWith("img")) {
                holder.pistaImagen.visibility = View.VISIBLE
                holder.pista.visibility = View.GONE

                val id = vHolder.itemView.context.resources.getIdentifier(
                    palabra.pista, "drawable", vHolder.itemView.context.packageName
                )

                holder.pistaImagen.setImageResource(id)
            } else {
                holder.pistaImagen.visibility = View.GONE
                holder.pista.visibility = View.VISIBLE
                holder.pista.text = palabra.pista
            }

            // Hyphen-separated answers are shown as a list, so a-b becomes a, b.
            holder.respuesta.text = palabra.respuesta.replace("-", ", ")

            holder.contieneComienza.text = palabra.tipo.descripcion

            if (palabra.estado == Estado.CORRECTA) {
                holder.letra.setBackgroundResource(R.drawable.bg_palabra_acertada)
            } else if (palabra.estado == Estado.INCORRECTA) {
                holder.letra.setBackgroundResource(R.drawable.bg_palabra_no_acertada)
            } else {
                // Any state other than CORRECTA or INCORRECTA gets the passed-word background.
                holder.letra.setBackgroundResource(R.drawable.bg_palabra_pasada)
            }
        }

        // Striping follows adapter position, so ad rows take part in the alternation and the word
        // rows after an ad shift parity.
        if (position % 2 == 0) {
            vHolder.itemView.setBackgroundResource(android.R.color.transparent)
        } else {
            vHolder.itemView.setBackgroundResource(R.color.negro_transparente)
        }
    }
}
