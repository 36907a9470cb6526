/*
 * Holds process-wide services that screens reach through the static instancia: a two-stream game
 * SoundPool, the Volley request queue and an analytics log. onCreate must run before any screen
 * touches instancia, since it sets that field, builds the pool and asks for the lives to be
 * refreshed. Sounds load lazily: the first call for a resource only loads it and the load listener
 * plays it, and later calls play the cached sample.
 */
package ar.com.beldedor.pasapalabra;

import android.app.Application;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.Log;

import ar.com.beldedor.pasapalabra.api.ApiProvider;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

public class PasapalabraApplication extends Application {

    public static PasapalabraApplication instancia;

    private SoundPool sonidos;
    /** Raw resource -> SoundPool sample, loaded the first time it is played. */
    private final Map<Integer, Integer> muestras = new HashMap<>();
    private RequestQueue colaPeticiones;

    @Override
    public void onCreate() {
        super.onCreate();
        instancia = this;
        sonidos = new SoundPool.Builder().setMaxStreams(2)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
        // Status 0 means the load succeeded, and this listener is what makes the first
        // reproducirSonido call for a resource audible.
        sonidos.setOnLoadCompleteListener((pool, muestra, estado) -> {
            if (estado == 0) pool.play(muestra, 1f, 1f, 1, 0, 1f);
        });
        ApiProvider.instancia.api.actualizarVida();
    }

    public void reproducirSonido(int recurso) {
        Integer muestra = muestras.get(recurso);
        if (muestra == null) {
            muestras.put(recurso, sonidos.load(this, recurso, 1));
        } else {
            sonidos.play(muestra, 1f, 1f, 1, 0, 1f);
        }
    }

    /** Records an analytics event in the log. */
    public void registrarEvento(String categoria, String accion, String etiqueta) {
        Log.i("Analiticas", categoria + " / " + accion + " / " + etiqueta);
    }

    /** The Volley queue that the leaderboard requests go through. */
    public synchronized RequestQueue getColaPeticiones() {
        // Created on first use; the method is synchronized so two threads cannot each build a
        // queue.
        if (colaPeticiones == null) {
            colaPeticiones = Volley.newRequestQueue(this);
        }
        return colaPeticiones;
    }
}
