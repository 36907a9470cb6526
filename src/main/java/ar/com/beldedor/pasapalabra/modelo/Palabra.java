/*
 * A rosco word: its letter, type, clue and accepted answers, with an Estado that is null until the
 * game sets it. esCorrecta checks a try against every answer written in respuesta.
 */
package ar.com.beldedor.pasapalabra.modelo;

import java.io.Serializable;
import java.text.Normalizer;

public class Palabra implements Serializable {
    private final Letra letra;
    private final TipoPalabra tipo;
    private final String pista;
    private final String respuesta;
    private Estado estado;

    public Palabra(Letra letra, TipoPalabra tipo, String pista, String respuesta) {
        this.letra = letra;
        this.tipo = tipo;
        this.pista = pista;
        this.respuesta = respuesta;
    }

    /** Right when the answer matches one of the alternatives, ignoring case and accents. */
    public boolean esCorrecta(String intento) {
        // respuesta holds alternatives separated by '-': for 'Ñandú-avestruz', ' NANDU' matches,
        // because both normalize to nandu.
        for (String alternativa : respuesta.split("-")) {
            if (normalizar(alternativa).equals(normalizar(intento))) {
                return true;
            }
        }
        return false;
    }

    private static String normalizar(String texto) {
        // Trims, lowercases, splits accented letters into a base letter plus a mark (NFD) and
        // strips the marks, so ñ becomes n.
        return Normalizer.normalize(texto.trim().toLowerCase(), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    public Letra getLetra() { return letra; }
    public TipoPalabra getTipo() { return tipo; }
    public String getPista() { return pista; }
    public String getRespuesta() { return respuesta; }
    public Estado getEstado() { return estado; }
    public void setEstado(Estado estado) { this.estado = estado; }
}
