/*
 * A player as used in friend lists, challenges and rankings: id, name, avatar URL and score.
 */
package ar.com.beldedor.pasapalabra.modelo;

import java.io.Serializable;

public class Jugador implements Serializable {
    private String id;
    private String nombre;
    private String avatar;
    private int puntaje;

    /**
     * Leaves every field empty: null strings and a score of 0.
     */
    public Jugador() {
    }

    public Jugador(String id, String nombre, String avatar) {
        this.id = id;
        this.nombre = nombre;
        this.avatar = avatar;
    }

    /**
     * Score form; avatar stays null here, just as the other form leaves puntaje at 0.
     */
    public Jugador(String id, String nombre, int puntaje) {
        this.id = id;
        this.nombre = nombre;
        this.puntaje = puntaje;
    }

    /**
     * id has no setter, so only a constructor sets it.
     */
    public String getId() { return id; }
    public String getNombre() { return nombre; }
    public void setNombre(String nombre) { this.nombre = nombre; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public int getPuntaje() { return puntaje; }
    public void setPuntaje(int puntaje) { this.puntaje = puntaje; }
}
