/*
 * Wires the two buttons of the special-rosco offer screen: declining finishes the activity, and
 * playing starts ActividadPartida and then finishes. No activity fields are assigned; only the two
 * click targets are looked up and kept in this binding.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.content.Intent;
import android.view.View;

import ar.com.beldedor.roscofutbol.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActividadRoscoEspecial_ViewBinding implements Unbinder {
  public View botonNoGracias;
  public View botonJugar;

  public ActividadRoscoEspecial_ViewBinding(final ActividadRoscoEspecial actividad, View source) {
    View view = Utils.findRequiredView(source, R.id.noGracias, "method 'noGracias'");
    botonNoGracias = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Declining only closes the offer. Unlike the result screens, it plays no sound and
        // records no event.
        actividad.finish();
      }
    });

    // Play starts a rosco and finishes the offer.
    view = Utils.findRequiredView(source, R.id.botonJugar, "method 'jugar'");
    botonJugar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        actividad.startActivity(new Intent(actividad, ActividadPartida.class));
        // Finishing after the start means going back from the game skips the offer screen.
        actividad.finish();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
