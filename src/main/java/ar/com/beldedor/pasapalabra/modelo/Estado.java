/*
 * The state of a rosco word: right, wrong or passed; Palabra's estado is null until it is set.
 */
package ar.com.beldedor.pasapalabra.modelo;

public enum Estado {
    CORRECTA, INCORRECTA, PASADA
}
