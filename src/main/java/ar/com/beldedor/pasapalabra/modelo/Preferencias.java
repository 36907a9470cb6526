/*
 * Gives static access to the app's private shared preferences through the application instance.
 * Lives, coins and best score each have one key. Writes use commit, so they are on disk when the
 * call returns.
 */
package ar.com.beldedor.pasapalabra.modelo;

import android.content.Context;
import android.content.SharedPreferences;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.facebook.PasapalabraFacebookRequests;
import ar.com.beldedor.pasapalabra.facebook.UserLogin;

/**
 * The player's lives, coins and best score, kept in the "pasapalabra_preferences" file.
 */
public class Preferencias {
    private static final String VIDAS = "PREFERENCIA_VIDAS";
    private static final String MONEDAS = "PREFERENCIA_MONEDAS";
    private static final String PUNTAJE = "PREFERENCIA_PUNTAJE";

    public static SharedPreferences getPreferencias() {
        return PasapalabraApplication.instancia.getSharedPreferences("pasapalabra_preferences", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor() {
        // A new editor per call, so each save commits on its own.
        return getPreferencias().edit();
    }

    /** The stored lives, or null while none were loaded yet. */
    public static Vida obtenerVida() {
        // A missing key means nothing was loaded yet; FirebaseApi.actualizarVida relies on this
        // null to seed the lives.
        if (!getPreferencias().contains(VIDAS)) {
            return null;
        }
        return new Vida(getPreferencias().getInt(VIDAS, 0));
    }

    public static void guardarVida(Vida vida) {
        getEditor().putInt(VIDAS, vida.getVidasActuales()).commit();
    }

    public static int obtenerMonedas() {
        // 0 when no balance was ever saved.
        return getPreferencias().getInt(MONEDAS, 0);
    }

    /** A new balance is also saved on Facebook for a Facebook player. */
    public static void guardarMonedas(int monedas) {
        getEditor().putInt(MONEDAS, monedas).commit();
        if (UserLogin.isFacebookLoggedIn()) {
            PasapalabraFacebookRequests.guardarSaldo(monedas);
        }
    }

    /** The best score reached. */
    public static int getPuntaje() {
        return getPreferencias().getInt(PUNTAJE, 0);
    }

    public static void guardarPuntaje(int puntaje) {
        // Keeps only the best score: with 12 stored, 9 is ignored and 15 replaces it.
        if (puntaje > getPuntaje()) {
            getEditor().putInt(PUNTAJE, puntaje).commit();
        }
    }
}
