/*
 * Binds one ranking row into AdaptadorRanking.ViewHolder. Name and score are required TextViews,
 * while puesto and avatar are looked up with plain findViewById.
 */
package ar.com.beldedor.pasapalabra.adaptadores;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import ar.com.beldedor.roscofutbol.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdaptadorRanking$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public AdaptadorRanking$ViewHolder_ViewBinding(AdaptadorRanking.ViewHolder target, View source) {

    target.nombre = Utils.castView(Utils.findRequiredView(source, R.id.nombreJugador, "field 'nombre'"), R.id.nombreJugador, "field 'nombre'", TextView.class);
    target.puntaje = Utils.castView(Utils.findRequiredView(source, R.id.puntajeJugador, "field 'puntaje'"), R.id.puntajeJugador, "field 'puntaje'", TextView.class);
    // Puesto y avatar son opcionales: dependen del layout elegido para el ranking
    target.puesto = Utils.castView(source.findViewById(R.id.puesto), R.id.puesto, "field 'puesto'", TextView.class);
    // castView passes a missing view through as null, so the holder's puesto or avatar can be
    // null, and AdaptadorRanking picks its branch from that.
    target.avatar = Utils.castView(source.findViewById(R.id.avatar), R.id.avatar, "field 'avatar'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
