/*
 * Tests the trivia, its result screen and the shop under Robolectric, advancing the main looper by
 * hand so countdowns, timeouts and posted callbacks run only when a test lets them. Answers are
 * chosen from the activity's own question list, so no test depends on which question comes up. The
 * result test signs in through the static LoginManager and starts a local leaderboard server, and
 * undoes both in finally so neither carries into another test. Shop tests seed coins and lives
 * through Preferencias and check both the dialogs and the stored values.
 */
package ar.com.beldedor.pasapalabra;

import static ar.com.beldedor.pasapalabra.Espera.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ar.com.beldedor.pasapalabra.actividades.*;
import ar.com.beldedor.pasapalabra.api.leaderboards.LeaderboardAPI$Leaderboard;
import ar.com.beldedor.pasapalabra.modelo.*;
import ar.com.beldedor.roscofutbol.R;

import com.android.billingclient.api.BillingClient;
import com.facebook.login.LoginManager;

import leaderboard.ServidorLeaderboard;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TriviaTiendaTest {

    /**
     * Runs every main-looper task due within the given seconds, which is how the countdown and
     * question timer advance without real waiting.
     */
    private static void esperar(int segundos) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(segundos));
    }

    /**
     * Returns the correct button, or for a wrong answer the next one modulo 3: correct 2 gives
     * (2+1)%3 = 0, respuesta1. Assumes getCorrecta is 0 to 2 and exactly three answer views.
     */
    private static View respuesta(ActividadTrivia trivia, boolean correcta) {
        int elegida = (trivia.preguntas.get(trivia.indice).getCorrecta() + (correcta ? 0 : 1)) % 3;
        return new View[]{trivia.respuesta1, trivia.respuesta2, trivia.respuesta3}[elegida];
    }

    @Test
    public void laTriviaCuentaLosAciertosYTerminaConUnError() {
        ActividadTrivia trivia = Robolectric.buildActivity(ActividadTrivia.class).setup().get();
        assertEquals(4, Preferencias.obtenerVida().getVidasActuales());
        // The countdown drops by one per second, and after 3 seconds in total the game layout is
        // shown.
        assertEquals("3", trivia.textoContador.getText().toString());
        esperar(1);
        assertEquals("2", trivia.textoContador.getText().toString());
        esperar(2);
        assertEquals(View.VISIBLE, trivia.layoutJuego.getVisibility());

        clic(respuesta(trivia, true));
        clic(respuesta(trivia, true));
        assertEquals("2", trivia.cantidadRespuestasCorrectas.getText().toString());
        // One wrong answer ends the round at once, so the result screen gets the 2 earlier hits.
        clic(respuesta(trivia, false));
        Intent resultado = shadowOf(trivia).getNextStartedActivity();
        assertEquals(ActividadResultadoTrivia.class.getName(), resultado.getComponent().getClassName());
        assertEquals(2, resultado.getIntExtra(ActividadResultadoTrivia.EXTRA_RESPUESTAS_CORRECTAS, -1));
    }

    @Test
    public void laTriviaTerminaCuandoSeAcabaElTiempo() {
        ActividadTrivia trivia = Robolectric.buildActivity(ActividadTrivia.class).setup().get();
        esperar(3);
        clic(respuesta(trivia, true));
        // Running out the time for one question ends the round, keeping the single hit.
        esperar(ActividadTrivia.SEGUNDOS_POR_PREGUNTA);
        assertEquals(1, shadowOf(trivia).getNextStartedActivity().getIntExtra(ActividadResultadoTrivia.EXTRA_RESPUESTAS_CORRECTAS, -1));
    }

    @Test
    public void elResultadoDeLaTriviaMuestraElPuestoConSesionYElLoginSinElla() {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra(ActividadResultadoTrivia.EXTRA_RESPUESTAS_CORRECTAS, 7);
        ActividadResultadoTrivia sinSesion = Robolectric.buildActivity(ActividadResultadoTrivia.class, intent).setup().get();
        assertEquals("7", sinSesion.cantidadRespuestasCorrectas.getText().toString());
        assertEquals(View.VISIBLE, sinSesion.iniciarSesion.getVisibility());
        assertEquals(View.GONE, sinSesion.tuPuesto.getVisibility());

        ServidorLeaderboard servidor = ServidorLeaderboard.iniciar(8765);
        try {
            Espera.iniciarSesion();
            ActividadResultadoTrivia conSesion = Robolectric.buildActivity(ActividadResultadoTrivia.class, intent).setup().get();
            assertEquals(View.GONE, conSesion.iniciarSesion.getVisibility());
            // The position arrives asynchronously, so the test polls for the view instead of
            // asserting right after setup.
            Espera.hasta(() -> conSesion.tuPuesto.getVisibility() == View.VISIBLE);
            assertEquals(conSesion.getString(R.string.tu_puesto, 1), conSesion.tuPuesto.getText().toString());

            clic(conSesion.findViewById(R.id.ver_ranking));
            Intent ranking = shadowOf(conSesion).getNextStartedActivity();
            assertEquals(ActividadRanking.class.getName(), ranking.getComponent().getClassName());
            assertEquals(LeaderboardAPI$Leaderboard.TRIVIA_MUNDIAL, ranking.getSerializableExtra(ActividadRanking.EXTRA_LEADERBOARD));
            clic(conSesion.findViewById(R.id.jugarDeNuevo));
            assertEquals(ActividadTrivia.class.getName(), shadowOf(conSesion).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Logging out clears the static token and profile, so other tests, like the first half
            // of this one, see no session.
            servidor.detener();
            LoginManager.getInstance().logOut();
        }
    }

    private static AlertDialog dialogo(ActividadTienda tienda, int item) {
        clic(tienda.findViewById(item));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String mensaje(AlertDialog dialogo) {
        return ((TextView) dialogo.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void laTiendaCanjeaMonedasPorVidasSoloSiAlcanzanYFaltanVidas() {
        // From 450 coins and 3 lives: one life costs 80 (450 to 370, lives 4), the full refill 350
        // (370 to 20, lives 5).
        Preferencias.guardarMonedas(450);
        Preferencias.guardarVida(new Vida(3));
        ActividadTienda tienda = Robolectric.buildActivity(ActividadTienda.class).setup().get();

        clic(dialogo(tienda, R.id.item_una_vida).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(370, Preferencias.obtenerMonedas());
        assertEquals(4, Preferencias.obtenerVida().getVidasActuales());

        clic(dialogo(tienda, R.id.item_recarga_completa).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(20, Preferencias.obtenerMonedas());
        assertEquals(5, Preferencias.obtenerVida().getVidasActuales());

        // With full lives and only 20 coins both checks fail, yet the full-lives message wins, so
        // that check comes first; at 1 life the shortfall is reported and no coins are taken.
        assertEquals(tienda.getString(R.string.vidas_completas_mensaje), mensaje(dialogo(tienda, R.id.item_una_vida)));
        Preferencias.guardarVida(new Vida(1));
        assertEquals(tienda.getString(R.string.monedas_insuficientes_mensaje), mensaje(dialogo(tienda, R.id.item_una_vida)));
        assertEquals(20, Preferencias.obtenerMonedas());
    }

    @Test
    public void unPaqueteSinPagarNoCambiaNadaYUnoPagadoAcredita() {
        ActividadTienda tienda = Robolectric.buildActivity(ActividadTienda.class).setup().get();
        tienda.findViewById(R.id.item_cien_monedas).performClick();
        // The billing answer is posted to the main looper, so the progress bar stays visible until
        // idle runs it; with nothing approved it comes back unpaid.
        assertEquals(View.VISIBLE, tienda.progressBar.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tienda.progressBar.getVisibility());
        assertEquals(0, Preferencias.obtenerMonedas());
        assertEquals(tienda.getString(R.string.compra_no_realizada), ShadowToast.getTextOfLatestToast());

        // An approval is consumed by one billing flow for that SKU, so it is set right before the
        // purchase it is meant for.
        BillingClient.approveNextPurchaseForTest("mil_monedas");
        clic(tienda.findViewById(R.id.item_mil_monedas));
        assertEquals(1000, Preferencias.obtenerMonedas());
        assertTrue(tienda.saldo.getText().toString().contains("1000"));
    }
}
