/*
 * Declares the game's backend calls; ApiProvider supplies FirebaseApi as the implementation.
 */
package ar.com.beldedor.pasapalabra.api;

import ar.com.beldedor.pasapalabra.modelo.Desafio;
import ar.com.beldedor.pasapalabra.modelo.Juego;
import ar.com.beldedor.pasapalabra.modelo.Jugador;
import ar.com.beldedor.pasapalabra.modelo.RelacionJugadorDesafio;
import ar.com.beldedor.pasapalabra.modelo.Vida;

public interface PasapalabraAPI {
    /** Loads the player's lives into Preferencias; 5 when there are none yet. */
    void actualizarVida();

    /** Keeps the lives in Preferencias and, for a logged-in player, in the database. */
    void guardarVida(Vida vida);

    /** A challenge from the logged-in player to the given player, saved with both relations. */
    void crearDesafio(Juego juego, Jugador jugador, ApiCallback<Desafio> callback);

    /**
     * Saves a challenge under its key; FirebaseApi makes a new key, and sets it on the challenge,
     * when it has none.
     */
    void saveChallenge(Desafio desafio);

    /**
     * Saves both relations, each under its player's id and the challenge id.
     */
    void saveRelations(RelacionJugadorDesafio relacion1, RelacionJugadorDesafio relacion2);

    void enviarSugerencia(String sugerencia);
}
