/*
 * Binds the five view fields of AdaptadorSolucion.ViewHolder from an inflated item row.
 * ButterKnife.bind, called in that holder's init, finds this class by the holder's binary name
 * plus _ViewBinding. It then calls this constructor with the holder and its root view.
 */
package ar.com.beldedor.pasapalabra.adaptadores

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ar.com.beldedor.roscofutbol.R
import butterknife.Unbinder
import butterknife.internal.Utils

class `AdaptadorSolucion$ViewHolder_ViewBinding`(holder: AdaptadorSolucion.ViewHolder, view: View) :
    Unbinder {
    /**
     * Each lookup throws if the ID is missing from the row or if the view is not of the field's
     * type. The item layout must therefore contain all five views with matching classes.
     */
    init {
        holder.letra = Utils.castView(
            Utils.findRequiredView(view, R.id.letra, "field 'letra'"),
            R.id.letra,
            "field 'letra'",
            TextView::class.java
        )
        holder.pista = Utils.castView(
            Utils.findRequiredView(view, R.id.pista, "field 'pista'"),
            R.id.pista,
            "field 'pista'",
            TextView::class.java
        )
        holder.pistaImagen = Utils.castView(
            Utils.findRequiredView(view, R.id.pistaImagen, "field 'pistaImagen'"),
            R.id.pistaImagen,
            "field 'pistaImagen'",
            ImageView::class.java
        )
        holder.respuesta = Utils.castView(
            Utils.findRequiredView(view, R.id.respuesta, "field 'respuesta'"),
            R.id.respuesta,
            "field 'respuesta'",
            TextView::class.java
        )
        holder.contieneComienza = Utils.castView(
            Utils.findRequiredView(view, R.id.contiene_comienza, "field 'contieneComienza'"),
            R.id.contiene_comienza,
            "field 'contieneComienza'",
            TextView::class.java
        )
    }

    // The bound views stay in non-null fields, so there is nothing to clear.
    override fun unbind() {
    }
}
