/*
 * Two kinds of clue, each with a fixed Spanish label kept in descripcion.
 */
package ar.com.beldedor.pasapalabra.modelo;

public enum TipoPalabra {
    EMPIEZA("Empieza con"), CONTIENE("Contiene");

    public final String descripcion;

    TipoPalabra(String descripcion) {
        this.descripcion = descripcion;
    }
}
