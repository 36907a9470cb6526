/*
 * Shows how many trivia answers were right, lets the player share that count, and loads a banner
 * ad and an interstitial. For a logged-in player, actualizarPantalla sends the count to the
 * TRIVIA_MUNDIAL leaderboard and, only after that succeeds, asks for the player's place and shows
 * it. A logged-out player gets the login view instead. From here the player can start another
 * trivia, which replaces this screen, or open the ranking.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.api.leaderboards.LeaderboardAPI$Leaderboard;
import ar.com.beldedor.pasapalabra.api.leaderboards.LeaderboardAPI$LeaderboardCallback;
import ar.com.beldedor.pasapalabra.facebook.UserLogin;
import ar.com.beldedor.pasapalabra.modelo.PuestoRanking;
import ar.com.beldedor.roscofutbol.R;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.romainpiel.shimmer.ShimmerTextView;

/** The trivia result: the right answers, and for a logged-in player the place in TRIVIA_MUNDIAL. */
public class ActividadResultadoTrivia extends ActividadConLogin {
    /**
     * Key under which ActividadTrivia passes the right-answer count; a missing extra reads as 0.
     */
    public static final String EXTRA_RESPUESTAS_CORRECTAS = "EXTRA_RESPUESTAS_CORRECTAS";

    public View compartir;
    public ShimmerTextView cantidadRespuestasCorrectas;
    public AdView adView;
    public TextView tuPuesto;
    public View iniciarSesion;
    public LinearLayout inicioSesion;
    public InterstitialAd anuncioIntersticial;

    public int respuestasCorrectas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actividad_resultado_trivia);
        ButterKnife.bind(this);
        respuestasCorrectas = getIntent().getIntExtra(EXTRA_RESPUESTAS_CORRECTAS, 0);
        cantidadRespuestasCorrectas.setText(String.valueOf(respuestasCorrectas));
        compartir.setOnClickListener(v -> compartirTexto(getString(R.string.respuestas_correctas, respuestasCorrectas)));
        adView.loadAd(new AdRequest.Builder().build());
        anuncioIntersticial = crearIntersticial(this::iniciarNuevaPartida);
        // Runs last because it submits respuestasCorrectas, which must already have been read from
        // the intent.
        actualizarPantalla();
    }

    @Override
    protected void actualizarPantalla() {
        // Hidden first, so an old place never shows while the new score is being sent or after
        // sending fails.
        tuPuesto.setVisibility(View.GONE);
        if (!UserLogin.isLoggedIn()) {
            iniciarSesion.setVisibility(View.VISIBLE);
            return;
        }
        iniciarSesion.setVisibility(View.GONE);
        inicioSesion.setVisibility(View.GONE);
        final LeaderboardAPI$Leaderboard leaderboard = LeaderboardAPI$Leaderboard.TRIVIA_MUNDIAL;
        // The ranking is fetched only from the submit callback, so the place is read after this
        // score was sent; a null place or a fetch failure leaves tuPuesto hidden.
        leaderboard.submitScore(respuestasCorrectas, respuesta -> leaderboard.fetchMyRanking(new LeaderboardAPI$LeaderboardCallback() {
            @Override
            public void onRanking(PuestoRanking puesto) {
                if (puesto != null) {
                    tuPuesto.setText(getString(R.string.tu_puesto, puesto.getPosicion()));
                    tuPuesto.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure() {
            }
        }), error -> tuPuesto.setVisibility(View.GONE));
    }

    /**
     * Finishing this screen keeps Back from returning to an old result; the new ActividadTrivia
     * goes through consumirVida as it starts.
     */
    public void iniciarNuevaPartida() {
        startActivity(new Intent(this, ActividadTrivia.class));
        finish();
    }

    public void verRanking() {
        Intent intent = new Intent(this, ActividadRanking.class);
        intent.putExtra(ActividadRanking.EXTRA_LEADERBOARD, LeaderboardAPI$Leaderboard.TRIVIA_MUNDIAL);
        startActivity(intent);
    }
}
