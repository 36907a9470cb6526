package ar.com.beldedor.pasapalabra.api.leaderboards;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class LeaderboardAPI$Leaderboard$1$2 implements Response.ErrorListener {
    public LeaderboardAPI$Leaderboard$1$2(LeaderboardAPI$Leaderboard$1 this$0) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
