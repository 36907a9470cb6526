/*
 * Receives a whole leaderboard as a list of places, or onFailure when the leaderboard cannot be
 * read.
 */
package ar.com.beldedor.pasapalabra.api.leaderboards;

import java.util.List;

import ar.com.beldedor.pasapalabra.modelo.PuestoRanking;

public interface LeaderboardAPI$GetLeaderboardCallback {
    void onLeaderboard(List<PuestoRanking> ranking);

    void onFailure();
}
