/*
 * Robolectric tests of the main screens. They cover the menu's buttons, a full rosco in
 * ActividadPartida with its otra vuelta dialog and countdown, the redirect when there are no
 * lives, the result screen and the solution list with its suggestion dialog. Screens are pressed
 * through Espera.clic, and each next start is checked with Espera.siguiente or the started Intent.
 * The rosco tests answer every word from its own stored answer, so they can run through all
 * letters without knowing them.
 */
package ar.com.beldedor.pasapalabra;

import static ar.com.beldedor.pasapalabra.Espera.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import ar.com.beldedor.pasapalabra.actividades.*;
import ar.com.beldedor.pasapalabra.adaptadores.AdaptadorSolucion;
import ar.com.beldedor.pasapalabra.modelo.*;
import ar.com.beldedor.roscofutbol.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PantallasTest {

    @Test
    public void elMenuAbreCadaPantalla() {
        ActividadInicial inicial = Robolectric.buildActivity(ActividadInicial.class).setup().get();
        int[] botones = {R.id.boton_partida, R.id.boton_trivia, R.id.boton_desafio, R.id.boton_ranking, R.id.boton_tienda, R.id.boton_rosco_especial};
        Class<?>[] pantallas = {ActividadPartida.class, ActividadTrivia.class, ActividadSeleccionAmigoDesafio.class,
                ActividadRanking.class, ActividadTienda.class, ActividadRoscoEspecial.class};
        // siguiente takes each click's started Intent off the queue, so each pass of the loop
        // reads only its own button's start.
        for (int i = 0; i < botones.length; i++) {
            clic(inicial.findViewById(botones[i]));
            assertEquals(pantallas[i].getName(), siguiente(inicial));
        }
        // The special rosco screen's play button is expected to lead into an ordinary match.
        ActividadRoscoEspecial oferta = Robolectric.buildActivity(ActividadRoscoEspecial.class).setup().get();
        clic(oferta.findViewById(R.id.botonJugar));
        assertEquals(ActividadPartida.class.getName(), siguiente(oferta));
    }

    /**
     * Types the answer and presses respond; clic then idles the looper, so the next word is
     * showing when this returns.
     */
    private static void responder(ActividadPartida partida, String respuesta) {
        partida.campoRespuesta.setText(respuesta);
        clic(partida.findViewById(R.id.boton_responder));
    }

    private static DialogFragment otraVuelta(ActividadPartida partida) {
        // Looks up the dialog by the tag "otraVuelta"; null means it isn't showing.
        return (DialogFragment) partida.getSupportFragmentManager().findFragmentByTag("otraVuelta");
    }

    /** Passes the first word and answers every other one right, which brings up "otra vuelta". */
    private static ActividadPartida pasarLaPrimera(ActivityController<ActividadPartida> controlador) {
        ActividadPartida partida = controlador.setup().get();
        clic(partida.findViewById(R.id.boton_pasapalabra));
        while (otraVuelta(partida) == null) {
            // Answers with the first hyphen-separated alternative in upper case, which counts as
            // right because case is ignored. The loop ends only when the dialog appears.
            responder(partida, partida.palabraActual().getRespuesta().split("-")[0].toUpperCase());
        }
        return partida;
    }

    @Test
    public void unRoscoConAciertosErroresYPasadasDaSuResumen() {
        ActividadPartida partida = Robolectric.buildActivity(ActividadPartida.class).setup().get();
        // Starting a match leaves 4 lives on record.
        assertEquals(4, Preferencias.obtenerVida().getVidasActuales());
        assertEquals("150", partida.tiempo.getText().toString());
        assertEquals("A", partida.letraActual.getText().toString());

        // A wrong answer at A, a pass at B, then every other word right: 27 - 1 - 1 = 25 correct.
        responder(partida, "no es esta");
        clic(partida.findViewById(R.id.boton_pasapalabra));
        while (otraVuelta(partida) == null) {
            responder(partida, partida.palabraActual().getRespuesta().split("-")[0].toUpperCase());
        }
        // Finalizar ends the match with B still passed.
        clic(otraVuelta(partida).requireView().findViewById(R.id.finalizar));

        Intent resultado = shadowOf(partida).getNextStartedActivity();
        assertEquals(ActividadResultado.class.getName(), resultado.getComponent().getClassName());
        ResumenPartida resumen = (ResumenPartida) resultado.getSerializableExtra(ActividadResultado.EXTRA_RESUMEN_PARTIDA);
        assertEquals(25, resumen.getCorrectas());
        assertEquals(1, resumen.getIncorrectas());
        // 25*10+150 = 400, which also becomes the stored best score. Coins are 25 with no gold
        // bonus, since not every word is right.
        assertEquals(150, resumen.getSegundosRestantes());
        assertEquals(25 * 10 + 150, resumen.getPuntaje());
        // Index 1 is B, the passed word.
        assertEquals(Estado.PASADA, resumen.getPalabras().get(1).getEstado());
        assertEquals(25, Preferencias.obtenerMonedas());
        assertEquals(400, Preferencias.getPuntaje());
    }

    @Test
    public void otraVueltaPorBotonYPorCuentaRegresivaVuelveALaPasada() {
        ActividadPartida partida = pasarLaPrimera(Robolectric.buildActivity(ActividadPartida.class));
        // Otra vuelta goes back to the first passed word, at A.
        clic(otraVuelta(partida).requireView().findViewById(R.id.otraVuelta));
        assertEquals("A", partida.letraActual.getText().toString());

        // A is passed again and is the only word left, so the dialog reopens with its countdown at
        // 5.
        clic(partida.findViewById(R.id.boton_pasapalabra));
        DialogFragment dialogo = otraVuelta(partida);
        assertEquals("5", ((TextView) dialogo.requireView().findViewById(R.id.timer)).getText().toString());
        // After six seconds of looper time, the dialog has closed on its own and play is back at
        // A, with the activity still running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(dialogo.isAdded());
        assertEquals("A", partida.letraActual.getText().toString());
        assertFalse(partida.isFinishing());

        // Recreating the activity, as a rotation does, is expected to drop the dialog.
        ActivityController<ActividadPartida> controlador = Robolectric.buildActivity(ActividadPartida.class);
        pasarLaPrimera(controlador);
        assertNull(otraVuelta(controlador.recreate().get()));
    }

    @Test
    public void sinVidasNoSeJuega() {
        // With 0 lives, the match screen is expected to send the player to ActividadNoHayVidas and
        // finish.
        Preferencias.guardarVida(new Vida(0));
        ActividadPartida partida = Robolectric.buildActivity(ActividadPartida.class).setup().get();
        assertEquals(ActividadNoHayVidas.class.getName(), siguiente(partida));
        assertTrue(partida.isFinishing());
    }

    /**
     * Builds one right, one wrong and one passed word, with 30 seconds left.
     */
    private static ResumenPartida resumen() {
        Palabra acertada = new Palabra(Letra.A, TipoPalabra.EMPIEZA, "Defiende el arco", "arquero-portero");
        acertada.setEstado(Estado.CORRECTA);
        Palabra errada = new Palabra(Letra.B, TipoPalabra.EMPIEZA, "Se patea", "balon");
        errada.setEstado(Estado.INCORRECTA);
        Palabra pasada = new Palabra(Letra.Ñ, TipoPalabra.CONTIENE, "Equipo de ...", "compañeros");
        pasada.setEstado(Estado.PASADA);
        return new ResumenPartida(List.of(acertada, errada, pasada), 30);
    }

    @Test
    public void elResultadoMuestraElResumenYSusBotonesAbren() {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra(ActividadResultado.EXTRA_RESUMEN_PARTIDA, resumen());
        ActividadResultado resultado = Robolectric.buildActivity(ActividadResultado.class, intent).setup().get();
        assertEquals("1", resultado.cantidadCorrectas.getText().toString());
        assertEquals("1", resultado.cantidadIncorrectas.getText().toString());
        // 1*10+30 = 40 points and 1 coin, with no bonus since not every word is right.
        assertEquals("40", resultado.resultadoFinal.getText().toString());
        assertEquals("+1", resultado.saldoIncrementado.getText().toString());
        assertEquals(View.GONE, resultado.roscoCompleto.getVisibility());
        assertEquals(View.VISIBLE, resultado.layoutIniciarSesion.getVisibility());

        // Tapping iniciaSesion is expected to show the sign-in view.
        clic(resultado.findViewById(R.id.iniciaSesion));
        assertEquals(View.VISIBLE, resultado.inicioSesion.getVisibility());
        clic(resultado.masMonedas);
        assertEquals(ActividadTienda.class.getName(), siguiente(resultado));
        clic(resultado.findViewById(R.id.ver_solucion));
        Intent solucion = shadowOf(resultado).getNextStartedActivity();
        // The solution screen gets the same summary as an extra.
        assertNotNull(solucion.getSerializableExtra(ActividadResultado.EXTRA_RESUMEN_PARTIDA));
        clic(resultado.compartir);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(resultado).getNextStartedActivity().getAction());
        // Play again opens a new match and finishes the result screen.
        clic(resultado.findViewById(R.id.botonJugar));
        assertEquals(ActividadPartida.class.getName(), siguiente(resultado));
        assertTrue(resultado.isFinishing());
    }

    @Test
    public void laSolucionListaLasPalabrasYLaSugerenciaVaciaNoSeEnvia() {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra(ActividadResultado.EXTRA_RESUMEN_PARTIDA, resumen());
        ActividadSolucion actividad = Robolectric.buildActivity(ActividadSolucion.class, intent).setup().get();
        assertEquals(3, actividad.solucion.getAdapter().getItemCount());
        View fila = actividad.solucion.getLayoutManager().findViewByPosition(0);
        // The alternatives are shown joined by a comma and a space.
        assertEquals("arquero, portero", ((TextView) fila.findViewById(R.id.respuesta)).getText().toString());
        // The third row belongs to the passed Ñ word.
        assertEquals("Ñ", ((TextView) actividad.solucion.getLayoutManager().findViewByPosition(2).findViewById(R.id.letra)).getText().toString());

        clic(actividad.findViewById(R.id.boton_sugerir));
        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        EditText texto = dialogo.findViewById(R.id.edit_sugerencia);
        // Sending with the field empty sets an error and leaves the dialog open.
        clic(dialogo.findViewById(R.id.boton_sugerir));
        assertNotNull(texto.getError());
        assertTrue(dialogo.isShowing());

        texto.setText("La B admite pelota");
        clic(dialogo.findViewById(R.id.boton_sugerir));
        assertFalse(dialogo.isShowing());
        // The sent text is expected among the values stored under "sugerencias".
        assertTrue(((Map<?, ?>) leer("sugerencias")).containsValue("La B admite pelota"));

        AdaptadorSolucion adaptador = actividad.adaptador;
        // Loads a full match's words and adds one native ad slot; the test expects 28 items.
        adaptador.setPalabras(Robolectric.buildActivity(ActividadPartida.class).setup().get().palabras);
        adaptador.getNativeAds().add(null);
        assertEquals(28, adaptador.getItemCount());
        // Position 10 is expected to be a word row, view type 0.
        assertEquals(0, adaptador.getItemViewType(10));
        RecyclerView.ViewHolder celda = adaptador.onCreateViewHolder(actividad.solucion, 0);
        // Binds a holder created by hand, outside the RecyclerView, so the check doesn't depend on
        // what is laid out on screen.
        adaptador.onBindViewHolder(celda, 4);
        assertEquals("D", ((TextView) celda.itemView.findViewById(R.id.letra)).getText().toString());
    }
}
