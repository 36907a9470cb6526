/*
 * Model tests with no screens. They cover how a ranking entry is matched by its Facebook id, and
 * how Preferencias keeps coins, lives and the best score. They also check how Palabra judges an
 * answer, and the score and coin arithmetic of ResumenPartida. Each test builds its own objects,
 * and the preferences test clears the store first, so no state carries over between tests.
 */
package ar.com.beldedor.pasapalabra;

import static org.junit.Assert.*;

import ar.com.beldedor.pasapalabra.modelo.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ModeloTest {

    private static PuestoRanking puesto(String facebookId, String nombre) {
        PuestoRanking puesto = new PuestoRanking();
        puesto.setFacebookId(facebookId);
        puesto.setNombre(nombre);
        return puesto;
    }

    @Test
    public void elPuestoPropioSeEncuentraEnLaListaPorFacebookId() {
        // Same id and a different name must still match the list entry, so the name plays no part
        // in matching.
        PuestoRanking propio = puesto("10", "Ana con otro nombre");
        propio.setPropio(true);
        List<PuestoRanking> lista = new LinkedList<>(List.of(puesto("20", "Beto"), puesto("10", "Ana")));

        assertTrue(lista.contains(propio));
        assertFalse(lista.contains(puesto("30", "Ana")));
        // remove uses the same match and drops the entry named Ana, leaving Beto.
        lista.remove(propio);
        assertEquals(1, lista.size());
        assertTrue(propio.estaDestacado());
        // Highlighting follows setPropio, not matching: the remaining entry was never marked.
        assertFalse(lista.get(0).estaDestacado());
    }

    @Test
    public void preferenciasLlevanMonedasVidasYMejorPuntaje() {
        // Clears every preference so the defaults show: no lives record and 0 coins.
        Preferencias.getEditor().clear().commit();
        assertNull(Preferencias.obtenerVida());
        assertEquals(0, Preferencias.obtenerMonedas());

        Preferencias.guardarMonedas(120);
        Preferencias.guardarVida(new Vida(3));
        Preferencias.guardarPuntaje(300);
        // A lower score doesn't replace the best one, so 300 stays.
        Preferencias.guardarPuntaje(200);

        assertEquals(120, Preferencias.obtenerMonedas());
        assertEquals(3, Preferencias.obtenerVida().getVidasActuales());
        assertEquals(300, Preferencias.getPuntaje());
        // Vida caps 9 at MAXIMO before it is saved, so 5 comes back.
        Preferencias.guardarVida(new Vida(9));
        assertEquals(Vida.MAXIMO, Preferencias.obtenerVida().getVidasActuales());
    }

    @Test
    public void unaRespuestaValeSinMayusculasNiAcentosYConSusAlternativas() {
        // The answer "arquero-portero" holds two accepted answers separated by a hyphen.
        Palabra palabra = new Palabra(Letra.A, TipoPalabra.EMPIEZA, "Defiende el arco", "arquero-portero");
        // Letter case, surrounding spaces and an accent are all ignored, while a different word is
        // refused.
        assertTrue(palabra.esCorrecta(" ARQUERO "));
        assertTrue(palabra.esCorrecta("pórtero"));
        assertFalse(palabra.esCorrecta("arco"));
    }

    @Test
    public void unRoscoCompletoSumaElBonusDeOro() {
        List<Palabra> palabras = new ArrayList<>();
        // One correct word for each letter in Letra.
        for (Letra letra : Letra.values()) {
            Palabra palabra = new Palabra(letra, TipoPalabra.EMPIEZA, "pista", "respuesta");
            palabra.setEstado(Estado.CORRECTA);
            palabras.add(palabra);
        }
        ResumenPartida resumen = new ResumenPartida(palabras, 20);

        // With 27 letters: 27*10+20 = 290 points and 27+50 = 77 coins, and the rosco counts as
        // complete.
        assertEquals(27 * 10 + 20, resumen.getPuntaje());
        assertEquals(27 + 50, resumen.getMonedasGanadas());
        assertTrue(resumen.esRoscoCompleto());
    }
}
