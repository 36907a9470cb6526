/*
 * All timing runs on one main-thread Handler. onCreate goes on only if consumirVida returns true;
 * it then loads and shuffles the questions and posts the countdown, whose last step shows the game
 * and calls mostrarPregunta. Each question restarts the tick chain, and a right answer advances
 * indice and shows the next question. Every ending goes through terminar, which sends the
 * right-answer count to ActividadResultadoTrivia and finishes this screen.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.modelo.Preferencias;
import ar.com.beldedor.pasapalabra.modelo.Pregunta;
import ar.com.beldedor.roscofutbol.R;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import info.hoang8f.widget.AutoresizeFButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The trivia: a 3-2-1 countdown, then questions with three answers; a wrong answer or the time
 * running out ends the game.
 */
public class ActividadTrivia extends ActividadBasica {
    /**
     * Each question gets 15 one-second ticks before terminar runs.
     */
    public static final int SEGUNDOS_POR_PREGUNTA = 15;

    public View progressBarInicial;
    public View layoutContador;
    public TextView textoContador;
    public View layoutJuego;
    public TextView enunciadoPregunta;
    public AutoresizeFButton respuesta1;
    public AutoresizeFButton respuesta2;
    public AutoresizeFButton respuesta3;
    public TextView cantidadRespuestasCorrectas;
    public TextView tiempo;
    public TextView tvVidas;
    public AdView adView;

    public List<Pregunta> preguntas = new ArrayList<>();
    public int indice;
    public int correctas;
    /**
     * Counts down from 3: shown as 3 at start, then as 2 and 1 a second apart, and at 0 the first
     * question appears, 3 seconds in.
     */
    public int contador = 3;
    public int segundosRestantes;
    /**
     * Set by terminar, so the result screen opens only once, even when the timer and a tap both
     * try to end the game.
     */
    private boolean terminada;

    private final Handler reloj = new Handler(Looper.getMainLooper());
    private final Runnable cuentaRegresiva = new Runnable() {
        @Override
        public void run() {
            contador--;
            if (contador > 0) {
                textoContador.setText(String.valueOf(contador));
                reloj.postDelayed(this, 1000);
            } else {
                layoutContador.setVisibility(View.GONE);
                layoutJuego.setVisibility(View.VISIBLE);
                mostrarPregunta();
            }
        }
    };
    private final Runnable tic = new Runnable() {
        @Override
        public void run() {
            segundosRestantes--;
            tiempo.setText(String.valueOf(segundosRestantes));
            if (segundosRestantes <= 0) {
                terminar();
            } else {
                reloj.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actividad_trivia);
        ButterKnife.bind(this);
        if (!consumirVida()) {
            // When consumirVida returns false, nothing is posted, so neither the countdown nor the
            // timer ever runs.
            return;
        }
        tvVidas.setText(getString(R.string.vidas, Preferencias.obtenerVida().getVidasActuales()));
        adView.loadAd(new AdRequest.Builder().build());
        preguntas = cargarPreguntas();
        Collections.shuffle(preguntas);
        progressBarInicial.setVisibility(View.GONE);
        layoutContador.setVisibility(View.VISIBLE);
        textoContador.setText(String.valueOf(contador));
        reloj.postDelayed(cuentaRegresiva, 1000);
    }

    /** assets/preguntas.txt: question|answer|answer|answer, the right answer marked with "*". */
    private List<Pregunta> cargarPreguntas() {
        List<Pregunta> leidas = new ArrayList<>();
        for (String[] campos : leerDatos("preguntas.txt")) {
            if (campos.length != 4) {
                continue;
            }
            List<String> respuestas = new ArrayList<>();
            // Defaults to the first answer when none is marked, and the last marked one wins when
            // several are. For Q|a|*b|c, the answers are a, b, c and correcta is 1.
            int correcta = 0;
            for (int i = 1; i < 4; i++) {
                if (campos[i].startsWith("*")) {
                    correcta = i - 1;
                }
                // Only a leading * is removed, so the mark never shows on a button.
                respuestas.add(campos[i].replaceFirst("^\\*", ""));
            }
            leidas.add(new Pregunta(campos[0], respuestas, correcta));
        }
        return leidas;
    }

    private void mostrarPregunta() {
        // This also covers an empty question list: the game ends with 0 right answers as soon as
        // the countdown finishes.
        if (indice >= preguntas.size()) {
            terminar();
            return;
        }
        Pregunta pregunta = preguntas.get(indice);
        enunciadoPregunta.setText(pregunta.getEnunciado());
        respuesta1.setText(pregunta.getRespuestas().get(0));
        respuesta2.setText(pregunta.getRespuestas().get(1));
        respuesta3.setText(pregunta.getRespuestas().get(2));
        cantidadRespuestasCorrectas.setText(String.valueOf(correctas));
        // Cancels the previous question's tick before posting a new one; otherwise two tick chains
        // would run and the time would drop twice a second.
        reloj.removeCallbacks(tic);
        segundosRestantes = SEGUNDOS_POR_PREGUNTA;
        tiempo.setText(String.valueOf(segundosRestantes));
        reloj.postDelayed(tic, 1000);
    }

    public void respuestaElegida(View boton) {
        // Taps after the game ended, or past the last question, are ignored.
        if (terminada || indice >= preguntas.size()) {
            return;
        }
        // Any view other than the first two buttons counts as the third answer.
        int elegida = boton == respuesta1 ? 0 : boton == respuesta2 ? 1 : 2;
        if (elegida != preguntas.get(indice).getCorrecta()) {
            terminar();
            return;
        }
        correctas++;
        indice++;
        mostrarPregunta();
    }

    private void terminar() {
        if (terminada) {
            return;
        }
        terminada = true;
        reloj.removeCallbacks(tic);
        Intent intent = new Intent(this, ActividadResultadoTrivia.class);
        intent.putExtra(ActividadResultadoTrivia.EXTRA_RESPUESTAS_CORRECTAS, correctas);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clears the pending countdown and tick, so neither touches views after the activity is
        // gone.
        reloj.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
