/*
 * A leaderboard place: it adds to a player the position, the Facebook id, and the propio flag that
 * estaDestacado reports.
 */
package ar.com.beldedor.pasapalabra.modelo;

import java.util.Objects;

/**
 * A player's place in a leaderboard. Two places are the same player when their facebookId is equal,
 * which lets fetchTop find the player's own place among the top entries.
 */
public class PuestoRanking extends Jugador {
    /**
     * An Integer, so a place can have no position (null).
     */
    private Integer posicion;
    private String facebookId;
    private boolean propio;

    public Integer getPosicion() { return posicion; }
    public void setPosicion(Integer posicion) { this.posicion = posicion; }
    public String getFacebookId() { return facebookId; }
    public void setFacebookId(String facebookId) { this.facebookId = facebookId; }
    public void setPropio(boolean propio) { this.propio = propio; }

    public boolean estaDestacado() {
        return propio;
    }

    @Override
    public boolean equals(Object otro) {
        // Only facebookId counts, while name and score are ignored; two places that both lack a
        // facebookId are equal.
        return otro instanceof PuestoRanking && Objects.equals(facebookId, ((PuestoRanking) otro).facebookId);
    }

    @Override
    public int hashCode() {
        // Matches equals, so places work as keys in hash-based collections.
        return Objects.hashCode(facebookId);
    }
}
