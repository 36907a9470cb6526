/*
 * Counts right and wrong answers once, in the constructor, and works out score and coins from
 * those counts on each call. The list is copied into a new ArrayList, so later changes to the
 * caller's list don't alter what getPalabras returns or the counts.
 */
package ar.com.beldedor.pasapalabra.modelo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The summary of a finished rosco: score = right answers x 10 + seconds left; coins = right answers,
 * plus a gold bonus of 50 when every word is right.
 */
public class ResumenPartida implements Serializable {
    public static final int BONUS_ROSCO_COMPLETO = 50;

    private final ArrayList<Palabra> palabras;
    private int correctas;
    private int incorrectas;
    private final int segundosRestantes;
    private final int bonusOro;

    public ResumenPartida(List<Palabra> palabras, int segundosRestantes) {
        this.palabras = new ArrayList<>(palabras);
        this.segundosRestantes = segundosRestantes;
        // Words in any other state, such as passed ones, add to neither count.
        for (Palabra palabra : palabras) {
            if (palabra.getEstado() == Estado.CORRECTA) correctas++;
            if (palabra.getEstado() == Estado.INCORRECTA) incorrectas++;
        }
        // The bonus needs every word right. An empty list also meets this, since 0 right equals 0
        // words, so it yields 50 too.
        this.bonusOro = correctas == palabras.size() ? BONUS_ROSCO_COMPLETO : 0;
    }

    public List<Palabra> getPalabras() { return palabras; }
    public int getCorrectas() { return correctas; }
    public int getIncorrectas() { return incorrectas; }
    public int getSegundosRestantes() { return segundosRestantes; }
    public int getBonusOro() { return bonusOro; }
    /**
     * For example, 25 right with 150 seconds left gives 25*10+150 = 400.
     */
    public int getPuntaje() { return correctas * 10 + segundosRestantes; }
    /**
     * A complete rosco of 27 words gives 27 + 50 = 77 coins.
     */
    public int getMonedasGanadas() { return correctas + bonusOro; }
    public boolean esRoscoCompleto() { return bonusOro > 0; }
}
