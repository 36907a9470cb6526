/*
 * Fills the avatar, name and score fields of ActividadInicioDesafio from its layout and makes
 * botonJugar play the button sound and call jugar. Views are assigned straight into the activity's
 * fields, so ButterKnife.bind must run before onCreate reads them.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.roscofutbol.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActividadInicioDesafio_ViewBinding implements Unbinder {
  public View botonJugar;

  public ActividadInicioDesafio_ViewBinding(final ActividadInicioDesafio actividad, View source) {
    // Each lookup fails if the id is missing or if the view is not of the given class.
    actividad.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    actividad.nombreJugador = Utils.findRequiredViewAsType(source, R.id.nombreJugador, "field 'nombreJugador'", TextView.class);
    actividad.puntajeRival = Utils.findRequiredViewAsType(source, R.id.puntajeRival, "field 'puntajeRival'", TextView.class);
    botonJugar = Utils.findRequiredView(source, R.id.botonJugar, "method 'jugar'");
    botonJugar.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        PasapalabraApplication.instancia.reproducirSonido(R.raw.sound_button);
        actividad.jugar();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
