/*
 * Binds the main rosco result screen onto ActividadResultado. It covers the counts of correct and
 * wrong answers, seconds left, completion text, final score, coin balance and gold bonus, plus the
 * sign-in and ad views. It then wires six click targets: more coins, hide and show the sign-in
 * panel, ranking, play again and solution. The login binding runs first, and
 * ActividadResultadoDesafio_ViewBinding builds on this class, so its layout must hold every id
 * used here. Each lookup throws if the id is absent or the view has the wrong type.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.roscofutbol.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.romainpiel.shimmer.ShimmerTextView;

public class ActividadResultado_ViewBinding extends ActividadConLogin_ViewBinding {
  public View botonMasMonedas;
  public View layoutInicioSesion;
  public View botonIniciaSesion;
  public View botonVerRanking;
  public View botonJugarOtraVez;
  public View botonVerSolucion;

  public ActividadResultado_ViewBinding(final ActividadResultado actividad, View source) {
    // Runs the login binding first, so inherited fields exist before the result views are set.
    super(actividad, source);

    actividad.cantidadCorrectas =
      Utils.castView(Utils.findRequiredView(source, R.id.cantidad_correctas, "field 'cantidadCorrectas'"),
        R.id.cantidad_correctas, "field 'cantidadCorrectas'",
        TextView.class);
    actividad.cantidadIncorrectas =
      Utils.castView(Utils.findRequiredView(source, R.id.cantidad_incorrectas, "field 'cantidadIncorrectas'"),
        R.id.cantidad_incorrectas, "field 'cantidadIncorrectas'",
        TextView.class);
    // castView checks that the found view is a TextView. A layout with another type for this id
    // throws here, naming the field, instead of failing later.
    actividad.cantidadSegundosRestantes = Utils.castView(Utils.findRequiredView(source,
        R.id.cantidad_segundos_restantes, "field 'cantidadSegundosRestantes'"), R.id.cantidad_segundos_restantes,
      "field 'cantidadSegundosRestantes'", TextView.class);
    actividad.roscoCompleto = Utils.castView(Utils.findRequiredView(source, R.id.rosco_completo,
        "field 'roscoCompleto'"),
      R.id.rosco_completo, "field 'roscoCompleto'",
      TextView.class);
    // resultadoFinal must be a ShimmerTextView in the layout, not a plain TextView, or the cast
    // fails.
    actividad.resultadoFinal = Utils.castView(Utils.findRequiredView(source, R.id.resultado_final,
        "field 'resultadoFinal'"),
      R.id.resultado_final, "field 'resultadoFinal'", ShimmerTextView.class);
    // These three views are bound as plain View with no cast, so any view type in the layout is
    // accepted for them.
    actividad.compartir = Utils.findRequiredView(source, R.id.compartir, "field 'compartir'");
    actividad.layoutIniciarSesion =
      Utils.findRequiredView(source, R.id.layoutIniciarSesion, "field 'layoutIniciarSesion'");
    actividad.layoutSegundosRestantes = Utils.findRequiredView(source, R.id.layoutSegundosRestantes,
      "field 'layoutSegundosRestantes'");
    actividad.saldo = Utils.castView(Utils.findRequiredView(source, R.id.saldo, "field 'saldo'"), R.id.saldo,
      "field 'saldo'", TextView.class);
    actividad.saldoIncrementado =
      Utils.castView(Utils.findRequiredView(source, R.id.saldoIncrementado, "field 'saldoIncrementado'"),
        R.id.saldoIncrementado, "field 'saldoIncrementado'", TextView.class);
    actividad.bonusOro =
      Utils.castView(Utils.findRequiredView(source, R.id.bonus_oro, "field 'bonusOro'"),
        R.id.bonus_oro, "field 'bonusOro'", TextView.class);

    // The same view is both the masMonedas field and the tap target; this binding also keeps it in
    // botonMasMonedas.
    View view = Utils.findRequiredView(source, R.id.mas_monedas, "field 'masMonedas' and method 'masMonedas'");
    actividad.masMonedas = view;
    this.botonMasMonedas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The event is logged and the sound played before the store opens. This activity is not
        // finished, so returning from the store lands back here.
        PasapalabraApplication.instancia.registrarEvento("Mas monedas", "Actividad resultado", "");
        PasapalabraApplication.instancia.reproducirSonido(R.raw.sound_button);
        actividad.startActivity(new Intent(actividad, ActividadTienda.class));
      }
    });

    actividad.adView = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'adView'"), R.id.adView,
      "field 'adView'", AdView.class);

    // Same panel and toggle as the trivia result binding: tapping the panel hides it and tapping
    // iniciaSesion shows it.
    view = Utils.findRequiredView(source, R.id.inicioSesion,
      "field 'inicioSesion' and method 'ocultarDialogoInicioSesion'");
    actividad.inicioSesion = Utils.castView(view, R.id.inicioSesion, "field 'inicioSesion'",
      LinearLayout.class);
    this.layoutInicioSesion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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

    view = Utils.findRequiredView(source, R.id.ver_ranking, "method 'verRanking'");
    this.botonVerRanking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        PasapalabraApplication.instancia.reproducirSonido(R.raw.sound_button);
        // Opens the ranking directly rather than through an activity method, and keeps this screen
        // on the back stack.
        actividad.startActivity(new Intent(actividad, ActividadRanking.class));
      }
    });

    view = Utils.findRequiredView(source, R.id.botonJugar, "method 'jugarOtraVez'");
    this.botonJugarOtraVez = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Starts a fresh ActividadPartida and finishes this screen, so going back from the new
        // game does not return to these results.
        PasapalabraApplication.instancia.registrarEvento("Jugar", "Otra vez", "");
        PasapalabraApplication.instancia.reproducirSonido(R.raw.sound_button);
        actividad.startActivity(new Intent(actividad, ActividadPartida.class));
        actividad.finish();
      }
    });

    view = Utils.findRequiredView(source, R.id.ver_solucion, "method 'verSolucion'");
    this.botonVerSolucion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the activity's resumenPartida under EXTRA_RESUMEN_PARTIDA, the same key the
        // challenge binding uses for its solution button.
        Intent intent = new Intent(actividad, ActividadSolucion.class);
        intent.putExtra("EXTRA_RESUMEN_PARTIDA", actividad.resumenPartida);
        actividad.startActivity(intent);
      }
    });
  }
}
