/*
 * Runs one timed game. onCreate charges a life, loads the words from palabras.txt, puts every
 * index in the first round and starts a one-second tick on the main looper. Each answer or pass
 * marks the shown word and moves on. When a round runs out, the passed words form the next round,
 * the clock pauses, and FragmentoOtraVuelta lets the player continue or stop. terminarPartida runs
 * at most once: it builds the summary, stores coins and score, and opens the result screen.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.fragmentos.FragmentoOtraVuelta;
import ar.com.beldedor.pasapalabra.modelo.Desafio;
import ar.com.beldedor.pasapalabra.modelo.Estado;
import ar.com.beldedor.pasapalabra.modelo.Letra;
import ar.com.beldedor.pasapalabra.modelo.Palabra;
import ar.com.beldedor.pasapalabra.modelo.Preferencias;
import ar.com.beldedor.pasapalabra.modelo.ResumenPartida;
import ar.com.beldedor.pasapalabra.modelo.TipoPalabra;
import ar.com.beldedor.roscofutbol.R;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The rosco: one word per letter, answered, missed or passed; passed words come back in another
 * round while time is left. The game ends in ActividadResultado (ActividadResultadoDesafio for a
 * challenge).
 */
public class ActividadPartida extends ActividadBasica {
    public static final int SEGUNDOS_PARTIDA = 150;

    public TextView tiempo;
    public TextView letraActual;
    public TextView tipoPalabra;
    public TextView pistaActual;
    public EditText campoRespuesta;

    public List<Palabra> palabras = new ArrayList<>();
    /** Indexes of the words that this round plays, and the one shown. */
    public List<Integer> ronda = new ArrayList<>();
    /**
     * Index into ronda, not into palabras.
     */
    public int posicionRonda;
    public int segundosRestantes = SEGUNDOS_PARTIDA;
    public Desafio desafio;
    /**
     * Set by the first terminarPartida, so later calls to it, and a late otraVuelta, do nothing.
     */
    private boolean terminada;

    private final Handler reloj = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself only while time remains, so exactly one tick is pending at a time and
     * removeCallbacks(tic) stops the clock. Starting from 150, the 150th tick shows 0 and ends the
     * game.
     */
    private final Runnable tic = new Runnable() {
        @Override
        public void run() {
            segundosRestantes--;
            tiempo.setText(String.valueOf(segundosRestantes));
            if (segundosRestantes <= 0) {
                terminarPartida();
            } else {
                reloj.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every create starts a new game, so the last one's "otra vuelta" is not restored.
        super.onCreate(null);
        setContentView(R.layout.actividad_partida);
        ButterKnife.bind(this);
        desafio = (Desafio) getIntent().getSerializableExtra("desafio");
        // On false the screen is already finishing, so no words are loaded and the clock never
        // starts.
        if (!consumirVida()) {
            return;
        }
        palabras = cargarPalabras();
        for (int i = 0; i < palabras.size(); i++) {
            ronda.add(i);
        }
        tiempo.setText(String.valueOf(segundosRestantes));
        // palabras.txt must yield at least one word, since this reads round position 0 right away.
        mostrarPalabra();
        reloj.postDelayed(tic, 1000);
    }

    /** assets/palabras.txt: LETRA|EMPIEZA or CONTIENE|clue|answer, alternatives joined by "-". */
    private List<Palabra> cargarPalabras() {
        List<Palabra> leidas = new ArrayList<>();
        for (String[] campos : leerDatos("palabras.txt")) {
            // Lines without exactly four fields are skipped; an unknown letter or type name makes
            // valueOf throw.
            if (campos.length == 4) {
                leidas.add(new Palabra(Letra.valueOf(campos[0]), TipoPalabra.valueOf(campos[1]), campos[2], campos[3]));
            }
        }
        return leidas;
    }

    public Palabra palabraActual() {
        return palabras.get(ronda.get(posicionRonda));
    }

    private void mostrarPalabra() {
        Palabra palabra = palabraActual();
        letraActual.setText(palabra.getLetra().name());
        tipoPalabra.setText(palabra.getTipo().descripcion);
        pistaActual.setText(palabra.getPista());
        campoRespuesta.setText("");
    }

    public void responder() {
        Palabra palabra = palabraActual();
        // A word answered in a later round leaves PASADA here, so it is not collected into the
        // round after.
        palabra.setEstado(palabra.esCorrecta(campoRespuesta.getText().toString()) ? Estado.CORRECTA : Estado.INCORRECTA);
        siguiente();
    }

    public void pasapalabra() {
        palabraActual().setEstado(Estado.PASADA);
        siguiente();
    }

    private void siguiente() {
        posicionRonda++;
        if (posicionRonda < ronda.size()) {
            mostrarPalabra();
            return;
        }
        // Passed words are gathered from the whole list in list order, e.g. with words 0 to 4 and
        // words 1 and 3 passed, the next round is [1, 3].
        List<Integer> pasadas = new ArrayList<>();
        for (int i = 0; i < palabras.size(); i++) {
            if (palabras.get(i).getEstado() == Estado.PASADA) {
                pasadas.add(i);
            }
        }
        if (pasadas.isEmpty() || segundosRestantes <= 0) {
            terminarPartida();
            return;
        }
        // The clock stops while the player is asked for another round.
        reloj.removeCallbacks(tic);
        ronda = pasadas;
        posicionRonda = 0;
        // Continuing resumes the clock on the new round; stopping ends the game with the time
        // still left.
        new FragmentoOtraVuelta(() -> {
            otraVuelta();
            return Unit.INSTANCE;
        }, () -> {
            terminarPartida();
            return Unit.INSTANCE;
        }).show(getSupportFragmentManager(), "otraVuelta");
    }

    private void otraVuelta() {
        if (terminada) {
            return;
        }
        mostrarPalabra();
        reloj.postDelayed(tic, 1000);
    }

    public void terminarPartida() {
        if (terminada) {
            return;
        }
        terminada = true;
        reloj.removeCallbacks(tic);
        ResumenPartida resumen = new ResumenPartida(palabras, Math.max(segundosRestantes, 0));
        // Winnings are added to the stored balance before the result screen opens, so that
        // screen's balance already includes them.
        Preferencias.guardarMonedas(Preferencias.obtenerMonedas() + resumen.getMonedasGanadas());
        Preferencias.guardarPuntaje(resumen.getPuntaje());
        // A game started from a challenge goes to the challenge result screen and carries the
        // challenge along.
        Intent intent = new Intent(this, desafio != null ? ActividadResultadoDesafio.class : ActividadResultado.class);
        intent.putExtra(ActividadResultado.EXTRA_RESUMEN_PARTIDA, resumen);
        if (desafio != null) {
            intent.putExtra("desafio", desafio);
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops a pending tick so it cannot run on a destroyed screen; this is harmless when no
        // tick was posted.
        reloj.removeCallbacks(tic);
        super.onDestroy();
    }
}
