package ar.com.beldedor.pasapalabra.api.leaderboards;

import android.util.Log;

import ar.com.beldedor.pasapalabra.modelo.PuestoRanking;

public class LeaderboardAPI$Leaderboard$1$1$1 implements LeaderboardAPI$LeaderboardCallback {
    public final LeaderboardAPI$Leaderboard$1$1 outer;

    public LeaderboardAPI$Leaderboard$1$1$1(LeaderboardAPI$Leaderboard$1$1 leaderboardAPI$Leaderboard$1$1) {
        this.outer = leaderboardAPI$Leaderboard$1$1;
    }

    @Override
    public void onRanking(PuestoRanking rankingJugador) {
        Log.i("LeaderboardAPI", "puestoRecibido registro nuevo: " + rankingJugador);
        this.outer.outer.val$callback.onRanking(rankingJugador);
    }

    @Override
    public void onFailure() {
        this.outer.outer.val$callback.onFailure();
    }
}
