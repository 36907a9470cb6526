/*
 * Receives one player's own leaderboard place; ActividadResultadoTrivia shows it only when it is
 * not null.
 */
package ar.com.beldedor.pasapalabra.api.leaderboards;

import ar.com.beldedor.pasapalabra.modelo.PuestoRanking;

public interface LeaderboardAPI$LeaderboardCallback {
    /** The player's place, or null when the player is not in the leaderboard. */
    void onRanking(PuestoRanking puesto);

    void onFailure();
}
