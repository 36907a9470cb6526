/*
 * Binds the solution screen's RecyclerView and wires the suggestion button. That button builds and
 * shows a non-cancelable dialog with a text field and cancel and send buttons. The dialog is
 * stored in the activity's dialogoSugerencia, and that field is what stops a second dialog opening
 * while one is visible. The cancel listener receives the dialog; the send listener receives the
 * text field, the activity and the dialog.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import ar.com.beldedor.pasapalabra.util.DialogoEnviarSugerencia$1;
import ar.com.beldedor.pasapalabra.util.DialogoEnviarSugerencia$2;
import ar.com.beldedor.roscofutbol.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActividadSolucion_ViewBinding implements Unbinder {
  public View botonSugerir;

  public ActividadSolucion_ViewBinding(final ActividadSolucion actividad, View source) {
    actividad.solucion = Utils.castView(Utils.findRequiredView(source, R.id.recyclerSolucion, "field 'solucion'"),
      R.id.recyclerSolucion, "field 'solucion'", RecyclerView.class);

    View view = Utils.findRequiredView(source, R.id.boton_sugerir, "method 'enviarSugerencia'");
    botonSugerir = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // A null field means no dialog has been made yet. A stored but dismissed dialog is not
        // reused; a new one is built.
        AlertDialog dialogoActual = actividad.dialogoSugerencia;
        // Only one suggestion dialog at a time
        if (dialogoActual == null || !dialogoActual.isShowing()) {
          AlertDialog.Builder builder = new AlertDialog.Builder(actividad);
          // With a null parent, layout params on the inflated root are not applied from any
          // parent; the dialog supplies its own window.
          View contenido = LayoutInflater.from(actividad).inflate(R.layout.dialogo_enviar_sugerencia, null);
          EditText sugerencia = contenido.findViewById(R.id.edit_sugerencia);
          builder.setView(contenido);
          // Back presses and outside taps will not close the dialog, so closing it is left to the
          // cancel and send listeners.
          builder.setCancelable(false);
          AlertDialog dialogo = builder.create();
          Button botonCancelar = contenido.findViewById(R.id.boton_cancelar);
          // The dialog's send button shares the id boton_sugerir with the screen's button. Looking
          // it up in contenido finds the dialog's one.
          Button botonEnviar = contenido.findViewById(R.id.boton_sugerir);
          botonCancelar.setOnClickListener(new DialogoEnviarSugerencia$1(dialogo));
          botonEnviar.setOnClickListener(new DialogoEnviarSugerencia$2(sugerencia, actividad, dialogo));
          // Stored before showing, so the field holds the dialog even if showing is skipped or
          // throws.
          actividad.dialogoSugerencia = dialogo;
          // Showing is skipped while the activity is finishing, and any exception from show is
          // dropped. Either way the dialog is built but hidden, and the next tap builds a new one.
          if (!actividad.isFinishing()) {
            try {
              actividad.dialogoSugerencia.show();
            } catch (Exception e) {}
          }
        }
      }
    });
  }

  @Override
  public void unbind() {
  }
}
