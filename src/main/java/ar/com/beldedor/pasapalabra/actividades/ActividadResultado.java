/*
 * Shows the outcome of a game from the ResumenPartida in EXTRA_RESUMEN_PARTIDA: correct and wrong
 * answers, seconds left, full-rosco bonus, score, coin balance and winnings. It also offers
 * sharing the score, loads a banner, and prepares an interstitial whose closing finishes the
 * screen. actualizarPantalla runs at create and again after a login, and each time the player is
 * logged in it submits the score to GENERAL.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.api.leaderboards.LeaderboardAPI$Leaderboard;
import ar.com.beldedor.pasapalabra.facebook.UserLogin;
import ar.com.beldedor.pasapalabra.modelo.Preferencias;
import ar.com.beldedor.pasapalabra.modelo.ResumenPartida;
import ar.com.beldedor.roscofutbol.R;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.romainpiel.shimmer.ShimmerTextView;

/** The result of a rosco, from its summary; a logged-in player's score goes to the GENERAL leaderboard. */
public class ActividadResultado extends ActividadConLogin {
    public static final String EXTRA_RESUMEN_PARTIDA = "EXTRA_RESUMEN_PARTIDA";

    public TextView cantidadCorrectas;
    public TextView cantidadIncorrectas;
    public TextView cantidadSegundosRestantes;
    public TextView roscoCompleto;
    public ShimmerTextView resultadoFinal;
    public View compartir;
    public View layoutIniciarSesion;
    public View layoutSegundosRestantes;
    public TextView saldo;
    public TextView saldoIncrementado;
    public TextView bonusOro;
    public View masMonedas;
    public AdView adView;
    public LinearLayout inicioSesion;
    public InterstitialAd anuncioIntersticial;

    public ResumenPartida resumenPartida;

    /**
     * ActividadResultadoDesafio overrides this, so onCreate sets its layout instead; that layout
     * must hold every view bound here.
     */
    protected int getLayout() {
        return R.layout.actividad_resultado;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        ButterKnife.bind(this);
        resumenPartida = (ResumenPartida) getIntent().getSerializableExtra(EXTRA_RESUMEN_PARTIDA);

        cantidadCorrectas.setText(String.valueOf(resumenPartida.getCorrectas()));
        cantidadIncorrectas.setText(String.valueOf(resumenPartida.getIncorrectas()));
        cantidadSegundosRestantes.setText(String.valueOf(resumenPartida.getSegundosRestantes()));
        // The seconds row appears only when time was left, so a game ended by the clock hides it.
        layoutSegundosRestantes.setVisibility(resumenPartida.getSegundosRestantes() > 0 ? View.VISIBLE : View.GONE);
        roscoCompleto.setVisibility(resumenPartida.esRoscoCompleto() ? View.VISIBLE : View.GONE);
        bonusOro.setVisibility(resumenPartida.esRoscoCompleto() ? View.VISIBLE : View.GONE);
        bonusOro.setText("+" + resumenPartida.getBonusOro());
        resultadoFinal.setText(String.valueOf(resumenPartida.getPuntaje()));
        // ActividadPartida stored the winnings before opening this screen, so the balance already
        // includes them, e.g. 100 coins plus a 20 gain shows 120 beside +20.
        saldo.setText(String.valueOf(Preferencias.obtenerMonedas()));
        saldoIncrementado.setText("+" + resumenPartida.getMonedasGanadas());
        compartir.setOnClickListener(v -> compartirTexto(getString(R.string.compartir_puntaje, resumenPartida.getPuntaje())));

        adView.loadAd(new AdRequest.Builder().build());
        anuncioIntersticial = crearIntersticial(this::finish);
        actualizarPantalla();
    }

    @Override
    protected void actualizarPantalla() {
        boolean logueado = UserLogin.isLoggedIn();
        layoutIniciarSesion.setVisibility(logueado ? View.GONE : View.VISIBLE);
        // A player who logs in from this screen still gets this game's score submitted, since a
        // login success calls this method again.
        if (logueado) {
            inicioSesion.setVisibility(View.GONE);
            // The outcome is only logged; the screen shows nothing either way.
            LeaderboardAPI$Leaderboard.GENERAL.submitScore(resumenPartida.getPuntaje(),
                    respuesta -> Log.i("ActividadResultado", "Puntaje enviado"),
                    error -> Log.w("ActividadResultado", "Puntaje no enviado: " + error));
        }
    }
}
