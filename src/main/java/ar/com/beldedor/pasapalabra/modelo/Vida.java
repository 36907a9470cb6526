/*
 * A count of lives, capped at MAXIMO when it is built, so 9 becomes 5; lower values, negatives
 * included, are kept as given.
 */
package ar.com.beldedor.pasapalabra.modelo;

import java.io.Serializable;

public class Vida implements Serializable {
    public static final int MAXIMO = 5;

    private int vidasActuales;

    public Vida(int vidasActuales) {
        this.vidasActuales = Math.min(vidasActuales, MAXIMO);
    }

    public int getVidasActuales() { return vidasActuales; }
}
