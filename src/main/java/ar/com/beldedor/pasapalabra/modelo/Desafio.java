/*
 * Holds a challenge's data as plain fields with getters and setters. FirebaseApi.saveChallenge
 * writes the whole object as one value, and because it is Serializable it can travel in an Intent.
 * crearDesafio fills it with the game, the EN_JUEGO state, both players with their ids, and the
 * turn set to the challenger.
 */
package ar.com.beldedor.pasapalabra.modelo;

import java.io.Serializable;

/**
 * A challenge between two players. dynamoDBId is the key the challenge is saved under.
 */
public class Desafio implements Serializable {

    public enum Estado {
        EN_JUEGO, FINALIZADO
    }

    /**
     * Null until saveChallenge assigns the database key.
     */
    private String dynamoDBId;
    private Juego juego;
    private Estado estado;
    private int versionTabla;
    /**
     * Both the full players and their ids are kept; the ids are what the relations and esRetador
     * use.
     */
    private Jugador retador;
    private String retadorId;
    private long puntajeRetador;
    private Jugador oponente;
    private String oponenteId;
    private long puntajeOponente;
    /**
     * Id of the player whose turn it is.
     */
    private String turnoJugadorId;

    /**
     * False when retadorId is null, and for a null argument, since equals(null) is false.
     */
    public boolean esRetador(String jugadorId) {
        return retadorId != null && retadorId.equals(jugadorId);
    }

    public String getDynamoDBId() { return dynamoDBId; }
    public void setDynamoDBId(String dynamoDBId) { this.dynamoDBId = dynamoDBId; }
    public Juego getJuego() { return juego; }
    public void setJuego(Juego juego) { this.juego = juego; }
    public Estado getEstado() { return estado; }
    public void setEstado(Estado estado) { this.estado = estado; }
    public int getVersionTabla() { return versionTabla; }
    public void setVersionTabla(int versionTabla) { this.versionTabla = versionTabla; }
    public Jugador getRetador() { return retador; }
    public void setRetador(Jugador retador) { this.retador = retador; }
    public String getRetadorId() { return retadorId; }
    public void setRetadorId(String retadorId) { this.retadorId = retadorId; }
    public long getPuntajeRetador() { return puntajeRetador; }
    public void setPuntajeRetador(long puntajeRetador) { this.puntajeRetador = puntajeRetador; }
    public Jugador getOponente() { return oponente; }
    public void setOponente(Jugador oponente) { this.oponente = oponente; }
    public String getOponenteId() { return oponenteId; }
    public void setOponenteId(String oponenteId) { this.oponenteId = oponenteId; }
    public long getPuntajeOponente() { return puntajeOponente; }
    public void setPuntajeOponente(long puntajeOponente) { this.puntajeOponente = puntajeOponente; }
    public String getTurnoJugadorId() { return turnoJugadorId; }
    public void setTurnoJugadorId(String turnoJugadorId) { this.turnoJugadorId = turnoJugadorId; }
}
