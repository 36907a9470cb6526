/*
 * Shared helpers for every screen: sharing text through the system chooser, reading "|"-separated
 * data files from assets, preparing interstitial ads, and charging a life before a game.
 * consumirVida reads the stored Vida and writes the decremented one through the API. When it
 * returns false it has already finished the calling screen, so the caller must stop its own setup
 * at once.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ar.com.beldedor.pasapalabra.api.ApiProvider;
import ar.com.beldedor.pasapalabra.modelo.Preferencias;
import ar.com.beldedor.pasapalabra.modelo.Vida;
import ar.com.beldedor.roscofutbol.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The base of every screen. */
public class ActividadBasica extends AppCompatActivity {

    public void mostrarInvitacionAmigos() {
        compartirTexto(getString(R.string.invitacion_amigos));
    }

    public void compartirTexto(String texto) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, texto);
        startActivity(Intent.createChooser(intent, null));
    }

    /** The lines of a data file in assets, each split into its "|"-separated fields. */
    public List<String[]> leerDatos(String archivo) {
        List<String[]> lineas = new ArrayList<>();
        try (BufferedReader lector = new BufferedReader(new InputStreamReader(getAssets().open(archivo), StandardCharsets.UTF_8))) {
            String linea;
            while ((linea = lector.readLine()) != null) {
                // split takes a regex, so the bar is escaped, and trailing empty fields are
                // dropped. For example "A|EMPIEZA||" gives two fields, not four, and an empty line
                // gives one empty field.
                lineas.add(linea.split("\\|"));
            }
        } catch (IOException e) {
            // Read failures become unchecked, so a missing asset crashes the caller rather than
            // yielding an empty list.
            throw new IllegalStateException(e);
        }
        return lineas;
    }

    /** An interstitial ad, requested now, that runs alCerrar once it is closed. */
    public InterstitialAd crearIntersticial(Runnable alCerrar) {
        InterstitialAd anuncio = new InterstitialAd(this);
        anuncio.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                alCerrar.run();
            }
        });
        // The ad starts loading at once, so it may be ready by the time the caller shows it.
        anuncio.loadAd(new AdRequest.Builder().build());
        return anuncio;
    }

    /**
     * Takes the life that a game costs. With no lives left it opens ActividadNoHayVidas and finishes
     * this screen; while the lives are still loading it asks to wait.
     */
    public boolean consumirVida() {
        Vida vida = Preferencias.obtenerVida();
        if (vida == null) {
            ApiProvider.instancia.api.actualizarVida();
            Toast.makeText(this, R.string.espera, Toast.LENGTH_SHORT).show();
            finish();
            return false;
        }
        if (vida.getVidasActuales() <= 0) {
            startActivity(new Intent(this, ActividadNoHayVidas.class));
            finish();
            return false;
        }
        // Writes back one life fewer, e.g. 3 stored lives become 2. The check above ensures the
        // value written is never negative.
        ApiProvider.instancia.api.guardarVida(new Vida(vida.getVidasActuales() - 1));
        return true;
    }
}
