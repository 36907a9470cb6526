/*
 * Connects each menu button to the screen it opens by calling ActividadInicial.abrir.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;

import ar.com.beldedor.roscofutbol.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/** Each menu button opens its screen. */
public class ActividadInicial_ViewBinding implements Unbinder {

  public ActividadInicial_ViewBinding(final ActividadInicial actividad, View source) {
    // botones and pantallas are parallel: the button at index i opens the screen at index i, e.g.
    // boton_ranking at index 3 opens ActividadRanking. Both arrays must change together and keep
    // the same length.
    int[] botones = {R.id.boton_partida, R.id.boton_trivia, R.id.boton_desafio, R.id.boton_ranking,
        R.id.boton_tienda, R.id.boton_rosco_especial};
    final Class<?>[] pantallas = {ActividadPartida.class, ActividadTrivia.class, ActividadSeleccionAmigoDesafio.class,
        ActividadRanking.class, ActividadTienda.class, ActividadRoscoEspecial.class};
    for (int i = 0; i < botones.length; i++) {
      // Copied into a final local on each pass so each listener keeps its own screen.
      final Class<?> pantalla = pantallas[i];
      Utils.findRequiredView(source, botones[i], "method 'abrir'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          actividad.abrir(pantalla);
        }
      });
    }
  }

  @Override
  public void unbind() {
  }
}
