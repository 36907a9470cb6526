/*
 * Binds one challenge-list row into AdaptadorAmigoDesafio.ViewHolder. All four views are required,
 * with nombre cast to TextView and avatar cast to CircleImageView.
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

public class AdaptadorAmigoDesafio$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public AdaptadorAmigoDesafio$ViewHolder_ViewBinding(AdaptadorAmigoDesafio.ViewHolder target,
      View source) {

    target.nombre = Utils.castView(Utils.findRequiredView(source, R.id.nombreJugador, "field 'nombre'"), R.id.nombreJugador, "field 'nombre'", TextView.class);
    // desafiar and container stay plain Views, because the holder only sets a click listener or a
    // background on them.
    target.desafiar = Utils.findRequiredView(source, R.id.desafiar, "field 'desafiar'");
    target.avatar = Utils.castView(Utils.findRequiredView(source, R.id.avatar, "field 'avatar'"), R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
