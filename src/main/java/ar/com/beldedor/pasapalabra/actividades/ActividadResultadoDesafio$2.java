/*
 * Callback for a challenge API call. On success it closes the progress dialog, opens
 * ActividadInicioDesafio with the challenge the API returned, and finishes the result screen. On
 * error it closes the dialog and shows an error toast.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.content.Intent;
import android.widget.Toast;

import ar.com.beldedor.pasapalabra.api.ApiCallback;
import ar.com.beldedor.pasapalabra.modelo.Desafio;
import ar.com.beldedor.pasapalabra.modelo.Jugador;
import ar.com.beldedor.roscofutbol.R;

/** Answers the creation of the challenge returned to the challenger. */
public final class ActividadResultadoDesafio$2 implements ApiCallback<Desafio> {
    public final ActividadResultadoDesafio actividad;
    public final Jugador retador;

    public ActividadResultadoDesafio$2(ActividadResultadoDesafio actividad, Jugador retador) {
        this.actividad = actividad;
        this.retador = retador;
    }

    @Override
    public void onSuccess(Desafio desafio) {
        // Any exception from closing the dialog is ignored, so the screen still moves on.
        try { actividad.progressDialog.cancel(); } catch (Exception e) {}
        Intent intent = new Intent(actividad, ActividadInicioDesafio.class);
        intent.putExtra("desafio", desafio);
        actividad.startActivity(intent);
        actividad.finish();
    }

    @Override
    public void error(Exception error) {
        try { actividad.progressDialog.cancel(); } catch (Exception e) {}
        // Posting through runOnUiThread lets the toast show even when this runs off the main
        // thread.
        actividad.runOnUiThread(() -> Toast.makeText(actividad, R.string.error_creando_partida, Toast.LENGTH_SHORT).show());
    }
}
