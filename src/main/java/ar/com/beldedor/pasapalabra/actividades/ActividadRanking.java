/*
 * Shows the top of a leaderboard to logged-in players. onCreate picks the leaderboard from
 * EXTRA_LEADERBOARD, attaches the adapter, loads the banner ad and calls actualizarPantalla, which
 * ActividadConLogin calls again after a login. Logged out, only the login layout shows. Logged in,
 * the invite layout and a spinner show while fetchTop runs, and its callback either fills the
 * adapter or shows an error toast.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ar.com.beldedor.pasapalabra.adaptadores.AdaptadorRanking;
import ar.com.beldedor.pasapalabra.api.leaderboards.LeaderboardAPI$GetLeaderboardCallback;
import ar.com.beldedor.pasapalabra.api.leaderboards.LeaderboardAPI$Leaderboard;
import ar.com.beldedor.pasapalabra.facebook.UserLogin;
import ar.com.beldedor.pasapalabra.modelo.PuestoRanking;
import ar.com.beldedor.roscofutbol.R;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

/** A leaderboard (GENERAL unless the extra names another) for a logged-in player. */
public class ActividadRanking extends ActividadConLogin {
    public static final String EXTRA_LEADERBOARD = "EXTRA_LEADERBOARD";

    public RecyclerView ranking;
    public View layoutLogin;
    public View layoutInvitar;
    public View progressBar;
    public AdView adView;

    public LeaderboardAPI$Leaderboard leaderboard;
    /**
     * Created together with the screen so it can be attached in onCreate before any data arrives.
     */
    public AdaptadorRanking adaptador = new AdaptadorRanking(R.layout.item_ranking);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actividad_ranking);
        ButterKnife.bind(this);
        leaderboard = (LeaderboardAPI$Leaderboard) getIntent().getSerializableExtra(EXTRA_LEADERBOARD);
        // An intent without the extra, such as the one from the start menu, falls back to GENERAL.
        if (leaderboard == null) {
            leaderboard = LeaderboardAPI$Leaderboard.GENERAL;
        }
        ranking.setLayoutManager(new LinearLayoutManager(this));
        ranking.setAdapter(adaptador);
        adView.loadAd(new AdRequest.Builder().build());
        actualizarPantalla();
    }

    @Override
    protected void actualizarPantalla() {
        if (!UserLogin.isLoggedIn()) {
            layoutLogin.setVisibility(View.VISIBLE);
            layoutInvitar.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            return;
        }
        layoutLogin.setVisibility(View.GONE);
        layoutInvitar.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        leaderboard.fetchTop(new LeaderboardAPI$GetLeaderboardCallback() {
            @Override
            public void onLeaderboard(List<PuestoRanking> puestos) {
                progressBar.setVisibility(View.GONE);
                // The whole list is replaced and redrawn, so a second fetch after login does not
                // add to the first.
                adaptador.jugadores = puestos;
                adaptador.notifyDataSetChanged();
            }

            @Override
            public void onFailure() {
                // The spinner is hidden on both outcomes; on failure the list keeps whatever it
                // showed before.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(ActividadRanking.this, R.string.error_ranking, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
