/*
 * Handles the send click for a suggestion. It reads the field's trimmed text and refuses an empty
 * one by setting an error on the field. Any other text goes through the shared API, is logged as
 * an event and shown in a short toast, and then the dialog closes. When the text is refused, the
 * dialog stays open so the user can type again.
 */
package ar.com.beldedor.pasapalabra.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.api.ApiProvider;
import ar.com.beldedor.roscofutbol.R;

/** The suggestion dialog's send button: an empty text is refused, any other is sent. */
public final class DialogoEnviarSugerencia$2 implements View.OnClickListener {
    public final EditText sugerencia;
    public final Activity actividad;
    public final AlertDialog dialogo;

    public DialogoEnviarSugerencia$2(EditText sugerencia, Activity actividad, AlertDialog dialogo) {
        this.sugerencia = sugerencia;
        this.actividad = actividad;
        this.dialogo = dialogo;
    }

    @Override
    public void onClick(View view) {
        // Trimming makes a text made only of spaces count as empty.
        String texto = this.sugerencia.getText().toString().trim();
        if (texto.isEmpty()) {
            this.sugerencia.setError(this.actividad.getString(R.string.sugerencia_vacia));
            return;
        }
        // The call takes no callback and returns nothing the listener reads, so the event, toast
        // and dismissal always follow it.
        ApiProvider.instancia.api.enviarSugerencia(texto);
        PasapalabraApplication.instancia.registrarEvento("Sugerencia", "Enviada", "");
        Toast.makeText(this.actividad, R.string.sugerencia_enviada, Toast.LENGTH_SHORT).show();
        this.dialogo.dismiss();
    }
}
