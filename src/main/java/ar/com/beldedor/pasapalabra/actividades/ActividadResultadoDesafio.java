/*
 * Extends the plain result screen with the challenge turn. After the parent has shown the summary,
 * onCreate records the player's score on the challenge from the "desafio" extra and passes the
 * turn to the other player. It then saves the challenge through the API and shows whose turn it
 * is, with the rival's score.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.api.ApiProvider;
import ar.com.beldedor.pasapalabra.facebook.UserLogin;
import ar.com.beldedor.pasapalabra.modelo.Desafio;
import ar.com.beldedor.pasapalabra.modelo.Jugador;
import ar.com.beldedor.roscofutbol.R;

import info.hoang8f.widget.FButton;

/**
 * The result of a challenge game: the player's score is stored on the challenge and the turn passes
 * to the rival.
 */
public class ActividadResultadoDesafio extends ActividadResultado {
    public TextView turnoDe;
    public TextView puntajeRival;
    public FButton devolverDesafio;
    public View botonVolver;
    public View botonCompartiDesafio;
    public ProgressDialog progressDialog;

    public Desafio desafio;
    public Jugador rival;

    @Override
    protected int getLayout() {
        return R.layout.actividad_resultado_desafio;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent runs first and sets resumenPartida, which supplies the score written below.
        super.onCreate(savedInstanceState);
        desafio = (Desafio) getIntent().getSerializableExtra("desafio");
        boolean soyRetador = desafio.esRetador(UserLogin.getUserId());
        long puntajeDelRival;
        // For example, an opponent scoring 80 sets puntajeOponente to 80, hands the turn to
        // retadorId and shows the challenger's score.
        if (soyRetador) {
            desafio.setPuntajeRetador(resumenPartida.getPuntaje());
            desafio.setTurnoJugadorId(desafio.getOponenteId());
            rival = desafio.getOponente();
            puntajeDelRival = desafio.getPuntajeOponente();
        } else {
            desafio.setPuntajeOponente(resumenPartida.getPuntaje());
            desafio.setTurnoJugadorId(desafio.getRetadorId());
            rival = desafio.getRetador();
            puntajeDelRival = desafio.getPuntajeRetador();
        }
        // The binding returns the challenge against the challenger: only the challenged player has it.
        devolverDesafio.setVisibility(soyRetador ? View.GONE : View.VISIBLE);
        // Saved after both the score and the turn have changed, so the stored challenge holds
        // both.
        ApiProvider.instancia.api.saveChallenge(desafio);
        turnoDe.setText(getString(R.string.turno_de, rival.getNombre()));
        puntajeRival.setText(getString(R.string.puntaje_rival, puntajeDelRival));
    }

    /**
     * Uses rival, which onCreate sets, so this works only after creation.
     */
    public void mostrarDialogoCompartir() {
        compartirTexto(getString(R.string.compartir_desafio, rival.getNombre()));
    }
}
