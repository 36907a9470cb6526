/*
 * Game kinds a challenge and its relations carry; crearDesafio sets the same one on all three.
 */
package ar.com.beldedor.pasapalabra.modelo;

public enum Juego {
    ROSCO
}
