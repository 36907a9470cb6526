package ar.com.beldedor.pasapalabra.api.leaderboards;

import ar.com.beldedor.pasapalabra.modelo.PuestoRanking;

import java.util.List;

public class LeaderboardAPI$Leaderboard$3$1 implements LeaderboardAPI$LeaderboardCallback {
    public final LeaderboardAPI$Leaderboard$3 outer;
    public final List val$results;

    public LeaderboardAPI$Leaderboard$3$1(LeaderboardAPI$Leaderboard$3 leaderboardAPI$Leaderboard$3, List list) {
        this.outer = leaderboardAPI$Leaderboard$3;
        this.val$results = list;
    }

    @Override
    public void onRanking(PuestoRanking rankingJugador) {
        if (rankingJugador != null) {
            if (!this.val$results.contains(rankingJugador)) {
                this.val$results.add(rankingJugador);
            } else {
                this.val$results.remove(rankingJugador);
                this.val$results.add(rankingJugador.getPosicion().intValue(), rankingJugador);
            }
        }
        // Positions are 1-based
        int i = 0;
        while (i < this.val$results.size()) {
            int i2 = i + 1;
            ((PuestoRanking) this.val$results.get(i)).setPosicion(Integer.valueOf(i2));
            i = i2;
        }
        this.outer.val$callback.onLeaderboard(this.val$results);
    }

    @Override
    public void onFailure() {
        this.outer.val$callback.onFailure();
    }
}
