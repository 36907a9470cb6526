/*
 * Extends the result-screen binding with challenge-specific views and four click handlers. The
 * return-challenge handler needs a logged-in user and a stored Vida. It then either shows a
 * progress dialog and asks the API to create a rosco challenge against the challenge's retador, or
 * sends the player to the no-lives screen. The other handlers leave through an interstitial or
 * finish, open the share dialog, and open the solution screen with the game summary. Every view
 * comes from findRequiredView, so a missing id throws during construction.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.api.ApiProvider;
import ar.com.beldedor.pasapalabra.facebook.UserLogin;
import ar.com.beldedor.pasapalabra.modelo.Juego;
import ar.com.beldedor.pasapalabra.modelo.Jugador;
import ar.com.beldedor.pasapalabra.modelo.Preferencias;
import ar.com.beldedor.pasapalabra.modelo.Vida;
import ar.com.beldedor.roscofutbol.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.hoang8f.widget.FButton;

public class ActividadResultadoDesafio_ViewBinding extends ActividadResultado_ViewBinding {
  public View botonDevolverDesafio;
  public View botonVolver;
  public View botonCompartirDesafio;
  public View botonVerSolucionDesafio;

  public ActividadResultadoDesafio_ViewBinding(final ActividadResultadoDesafio actividad, View source) {
    // Binds the inherited result views and their handlers first, so this same source must also
    // contain every id used there.
    super(actividad, source);

    actividad.turnoDe = Utils.castView(Utils.findRequiredView(source, R.id.turno_de, "field 'turnoDe'"),
      R.id.turno_de, "field 'turnoDe'", TextView.class);
    actividad.puntajeRival =
      Utils.castView(Utils.findRequiredView(source, R.id.puntajeRival, "field 'puntajeRival'"),
        R.id.puntajeRival, "field 'puntajeRival'",
        TextView.class);

    // One view serves as both the typed FButton field and the click target, so it is looked up
    // once and then cast.
    View view = Utils.findRequiredView(source, R.id.devolver_desafio,
      "field 'devolverDesafio' and method 'devolverDesafio'");
    actividad.devolverDesafio = Utils.castView(view, R.id.devolver_desafio, "field 'devolverDesafio'",
      FButton.class);
    this.botonDevolverDesafio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // If the user is not logged in, or no Vida is stored, the tap does nothing: no sound, no
        // dialog and no navigation.
        if (UserLogin.isLoggedIn()) {
          Jugador retador = actividad.desafio.getRetador();
          Vida vida = Preferencias.obtenerVida();
          if (vida != null) {
            // Example: with 1 life left the request is sent; with 0 lives the no-lives screen
            // opens and this result screen is finished.
            if (vida.getVidasActuales() > 0) {
              // If building or showing the progress dialog throws, the exception is discarded and
              // the challenge request is still sent.
              try {
                actividad.progressDialog = new ProgressDialog(actividad);
                actividad.progressDialog.setMessage(actividad.getString(R.string.creando_partida));
                actividad.progressDialog.show();
              } catch (Exception e) {}
              // The callback object is given the activity and the same retador. The progress
              // dialog shown above stays open after this call returns.
              ApiProvider.instancia.api.crearDesafio(Juego.ROSCO, retador, new ActividadResultadoDesafio$2(actividad, retador));
            } else {
              actividad.startActivity(new Intent(actividad, ActividadNoHayVidas.class));
              actividad.finish();
            }
          }
        }
      }
    });

    view = Utils.findRequiredView(source, R.id.volver, "field 'botonVolver' and method 'volverAInicio'");
    actividad.botonVolver = view;
    this.botonVolver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        PasapalabraApplication.instancia.reproducirSonido(R.raw.sound_button);
        // When an interstitial is loaded it is shown instead of finishing, so in that branch the
        // activity stays open after the tap.
        if (actividad.anuncioIntersticial.isLoaded()) {
          actividad.anuncioIntersticial.show();
        } else {
          actividad.finish();
        }
      }
    });

    view = Utils.findRequiredView(source, R.id.compartirDesafio,
      "field 'botonCompartiDesafio' and method 'mostrarDialogoCompartir'");
    // The activity field botonCompartiDesafio and this binding's botonCompartirDesafio hold the
    // same view.
    actividad.botonCompartiDesafio = view;
    this.botonCompartirDesafio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        actividad.mostrarDialogoCompartir();
      }
    });

    view = Utils.findRequiredView(source, R.id.ver_solucion_desafio, "method 'verSolucionDesafio'");
    this.botonVerSolucionDesafio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike volver, this does not finish the activity, so going back from the solution
        // returns to this result screen.
        Intent intent = new Intent(actividad, ActividadSolucion.class);
        intent.putExtra("EXTRA_RESUMEN_PARTIDA", actividad.resumenPartida);
        actividad.startActivity(intent);
      }
    });
  }
}
