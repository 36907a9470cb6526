/*
 * Holds one link between a player and a challenge as two id strings, both fixed when the object is
 * built. The game kind is set separately through setJuego and stays null until then; the whole
 * object is Serializable.
 */
package ar.com.beldedor.pasapalabra.modelo;

import java.io.Serializable;

/** Links a player to a challenge, so each player finds the challenges they take part in. */
public class RelacionJugadorDesafio implements Serializable {
    private String jugadorId;
    private String desafioId;
    private Juego juego;

    public RelacionJugadorDesafio(String jugadorId, String desafioId) {
        this.jugadorId = jugadorId;
        this.desafioId = desafioId;
    }

    public String getJugadorId() { return jugadorId; }
    public String getDesafioId() { return desafioId; }
    public Juego getJuego() { return juego; }
    public void setJuego(Juego juego) { this.juego = juego; }
}
