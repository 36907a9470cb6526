/*
 * Puts the five views that ActividadPartida reads into its fields and sends the Responder and
 * Pasapalabra clicks to responder and pasapalabra. Binding must happen before onCreate writes the
 * starting time, which holds because ButterKnife.bind is called right after setContentView.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import ar.com.beldedor.roscofutbol.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the rosco screen: "Responder" answers, "Pasapalabra" passes.
 */
public class ActividadPartida_ViewBinding implements Unbinder {
  public View botonResponder;
  public View botonPasapalabra;

  public ActividadPartida_ViewBinding(final ActividadPartida actividad, View source) {
    // Each lookup fails with its description if the layout lacks the id or the view has another
    // class; the answer field must be an EditText.
    actividad.tiempo = Utils.findRequiredViewAsType(source, R.id.tiempo, "field 'tiempo'", TextView.class);
    actividad.letraActual = Utils.findRequiredViewAsType(source, R.id.letra_actual, "field 'letraActual'", TextView.class);
    actividad.tipoPalabra = Utils.findRequiredViewAsType(source, R.id.tipo_palabra, "field 'tipoPalabra'", TextView.class);
    actividad.pistaActual = Utils.findRequiredViewAsType(source, R.id.pista_actual, "field 'pistaActual'", TextView.class);
    actividad.campoRespuesta = Utils.findRequiredViewAsType(source, R.id.campo_respuesta, "field 'campoRespuesta'", EditText.class);

    botonResponder = Utils.findRequiredView(source, R.id.boton_responder, "method 'responder'");
    // The debouncing listener drops rapid repeat clicks, so one quick double tap cannot answer or
    // pass two words.
    botonResponder.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        actividad.responder();
      }
    });
    botonPasapalabra = Utils.findRequiredView(source, R.id.boton_pasapalabra, "method 'pasapalabra'");
    botonPasapalabra.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        actividad.pasapalabra();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
