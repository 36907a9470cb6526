package ar.com.beldedor.pasapalabra.api.leaderboards;

import com.android.volley.Response;

public class LeaderboardAPI$Leaderboard$1$1 implements Response.Listener<String> {
    public final LeaderboardAPI$Leaderboard$1 outer;

    public LeaderboardAPI$Leaderboard$1$1(LeaderboardAPI$Leaderboard$1 leaderboardAPI$Leaderboard$1) {
        this.outer = leaderboardAPI$Leaderboard$1;
    }

    @Override
    public void onResponse(String response) {
        this.outer.this$0.fetchMyRanking(new LeaderboardAPI$Leaderboard$1$1$1(this));
    }
}
