/*
 * Binds the trivia result screen onto ActividadResultadoTrivia after the login binding, covering
 * the score, ranking position, share and sign-in views, and wires four taps. Two of the taps
 * toggle the inicioSesion panel: tapping the panel hides it, and the iniciaSesion button shows it.
 * Playing again records an analytics event, then shows a loaded interstitial or else starts a new
 * game directly. The ranking tap is handed to the activity.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.roscofutbol.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.romainpiel.shimmer.ShimmerTextView;

public class ActividadResultadoTrivia_ViewBinding extends ActividadConLogin_ViewBinding {
  public View layoutInicioSesion;
  public View botonIniciaSesion;
  public View botonJugarDeNuevo;
  public View botonVerRanking;

  public ActividadResultadoTrivia_ViewBinding(final ActividadResultadoTrivia actividad, View source) {
    super(actividad, source);

    actividad.compartir = Utils.findRequiredView(source, R.id.compartir, "field 'compartir'");
    actividad.cantidadRespuestasCorrectas =
      Utils.castView(Utils.findRequiredView(source, R.id.cantidadRespuestasCorrectas,
        "field 'cantidadRespuestasCorrectas'"),
        R.id.cantidadRespuestasCorrectas, "field 'cantidadRespuestasCorrectas'",
        ShimmerTextView.class);
    actividad.adView = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'adView'"), R.id.adView,
      "field 'adView'", AdView.class);
    actividad.tuPuesto = Utils.castView(Utils.findRequiredView(source, R.id.tuPuesto, "field 'tuPuesto'"),
      R.id.tuPuesto, "field 'tuPuesto'", TextView.class);
    actividad.iniciarSesion =
      Utils.findRequiredView(source, R.id.iniciarSesion, "field 'iniciarSesion'");
    View view = Utils.findRequiredView(source, R.id.inicioSesion,
      "field 'inicioSesion' and method 'ocultarDialogoInicioSesion'");
    // The panel is cast to LinearLayout and stored before the listeners below run, since both read
    // actividad.inicioSesion when tapped.
    actividad.inicioSesion = Utils.castView(view, R.id.inicioSesion, "field 'inicioSesion'",
      LinearLayout.class);
    this.layoutInicioSesion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // GONE takes the panel out of the layout until the show button sets it back to VISIBLE.
        actividad.inicioSesion.setVisibility(View.GONE);
      }
    });

    view = Utils.findRequiredView(source, R.id.iniciaSesion, "method 'botonIniciaSesion'");
    this.botonIniciaSesion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        actividad.inicioSesion.setVisibility(View.VISIBLE);
      }
    });

    view = Utils.findRequiredView(source, R.id.jugarDeNuevo, "method 'jugarDeNuevo'");
    this.botonJugarDeNuevo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The event is recorded before the ad check, so it counts every tap whether or not an ad
        // appears.
        PasapalabraApplication.instancia.registrarEvento("TRIVIA", "JUGAR DE NUEVO", "");
        // With an interstitial loaded, this tap shows it and does not call iniciarNuevaPartida.
        // Only without a loaded ad does the new game start here.
        if (actividad.anuncioIntersticial.isLoaded()) {
          actividad.anuncioIntersticial.show();
        } else {
          actividad.iniciarNuevaPartida();
        }
      }
    });

    view = Utils.findRequiredView(source, R.id.ver_ranking, "method 'verRanking'");
    this.botonVerRanking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        actividad.verRanking();
      }
    });
  }

}
