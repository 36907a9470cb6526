/*
 * Wraps three remote score tables, each with a write base URL and a public read base URL taken
 * from string resources. submitScore sends the player's score as path segments of a GET request.
 * fetchMyRanking reads the player's own entry and, if the locally stored best score is higher,
 * submits that score and reads the entry again. fetchTop downloads up to 300 entries, merges in
 * the player's entry through fetchMyRanking and renumbers the positions. Every request goes
 * through the application's shared Volley queue with the same retry policy, and the player's
 * identity always comes from UserLogin.
 */
package ar.com.beldedor.pasapalabra.api.leaderboards;

import android.net.Uri;
import android.util.Log;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.facebook.UserLogin;
import ar.com.beldedor.pasapalabra.modelo.Preferencias;
import ar.com.beldedor.pasapalabra.modelo.PuestoRanking;
import ar.com.beldedor.roscofutbol.R;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public enum LeaderboardAPI$Leaderboard {
    GENERAL(R.string.leaderboardGeneralBaseUrl, R.string.leaderboardGeneralBaseUrlPublic),
    /**
     * Both resources are the same here, so reads and writes for this table use one base URL.
     */
    TRIVIA_MUNDIAL(R.string.triviaLeaderboardBaseUrl, R.string.triviaLeaderboardBaseUrl),
    TRIVIA_MUSICAL(R.string.triviaMusicalGeneralBaseUrl, R.string.triviaMusicalGeneralBaseUrlPublic);
    /**
     * publicBaseUrl serves the reads ("pipe-get" and "json"), and baseUrl serves only the "add"
     * write.
     */
    public final String publicBaseUrl;
    public final String baseUrl;

    /**
     * The resources are resolved once, when the enum class first initializes, so
     * PasapalabraApplication.instancia must already be set before any constant is touched.
     */
    private LeaderboardAPI$Leaderboard(int baseUrl, int publicBaseUrl) {
        this.baseUrl = PasapalabraApplication.instancia.getString(baseUrl);
        this.publicBaseUrl = PasapalabraApplication.instancia.getString(publicBaseUrl);
    }

    /**
     * With no logged-in user, nothing is queued and errorListener is called at once on the calling
     * thread with a VolleyError whose message is "NO_USUARIO_RANKING".
     */
    public void submitScore(Integer puntaje, Response.Listener<String> receptor, Response.ErrorListener errorListener) {
        String userId = null;
        if (UserLogin.isLoggedIn()) {
            userId = UserLogin.getUserId();
        }
        if (userId != null) {
            // The id and score are concatenated raw, but the name goes through appendPath, which
            // encodes it. For example, user "123", score 50 and name "Ana Paz" give baseUrl +
            // "add/123/50/0/Ana%20Paz".
            String url = Uri.parse(this.baseUrl + "add/" + userId + "/" + puntaje + "/0/").buildUpon().appendPath(UserLogin.getUserName()).build().toString();
            Request stringRequest = new StringRequest(Request.Method.GET, url, receptor, errorListener);
            // The timeout is 5000 ms with one retry. A multiplier of 1.0 makes the retry's timeout
            // 5000 + 5000 × 1.0 = 10000 ms.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
            PasapalabraApplication.instancia.getColaPeticiones().add(stringRequest);
        } else {
            errorListener.onErrorResponse(new VolleyError("NO_USUARIO_RANKING"));
        }
    }

    /**
     * The callback gets null when the server answers with an empty body, and onFailure when no
     * user is logged in or the request fails.
     */
    public void fetchMyRanking(final LeaderboardAPI$LeaderboardCallback callback) {
        String userId = null;
        if (UserLogin.isLoggedIn()) {
            userId = UserLogin.getUserId();
        }
        if (userId != null) {
            Request request = new StringRequest(Request.Method.GET, this.publicBaseUrl + "pipe-get/" + userId, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (response.isEmpty()) {
                        callback.onRanking(null);
                    } else {
                        // Pipe-separated entry: id|score|...|name|...|position
                        String[] valores = response.trim().split("\\|");
                        // For example, the body "123|80|x|Ana|y|7" gives facebookId "123", score
                        // 80, name "Ana" and position 7, because position is always the last
                        // field, whatever the field count.
                        Integer puntaje = Integer.valueOf(valores[1]);
                        Integer posicion = Integer.valueOf(valores[valores.length - 1]);
                        String nombre = valores[3];
                        String facebookId = valores[0];
                        int mejorPuntaje = Preferencias.getPuntaje();
                        PuestoRanking puestoRecibido = new PuestoRanking();
                        puestoRecibido.setPuntaje(puntaje);
                        puestoRecibido.setPosicion(posicion);
                        puestoRecibido.setNombre(nombre);
                        puestoRecibido.setFacebookId(facebookId);
                        puestoRecibido.setPropio(true);
                        // A better local score is submitted first and the ranking fetched again
                        if (mejorPuntaje > puntaje) {
                            // For example, a local best of 120 against a server score of 80
                            // submits 120, then repeats the whole fetch. This repeats until the
                            // server reports a score at least equal to the local best, and only
                            // that fresh entry reaches the caller.
                            LeaderboardAPI$Leaderboard.this.submitScore(mejorPuntaje, new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    LeaderboardAPI$Leaderboard.this.fetchMyRanking(new LeaderboardAPI$LeaderboardCallback() {
                                        @Override
                                        public void onRanking(PuestoRanking rankingJugador) {
                                            Log.i("LeaderboardAPI", "puestoRecibido registro nuevo: " + rankingJugador);
                                            callback.onRanking(rankingJugador);
                                        }

                                        @Override
                                        public void onFailure() {
                                            callback.onFailure();
                                        }
                                    });
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    callback.onFailure();
                                }
                            });
                        } else {
                            // The server's score is equal to or above the local best, so the
                            // parsed entry goes to the caller unchanged.
                            Log.i("LeaderboardAPI", "puestoRecibido el que estaba: " + posicion);
                            callback.onRanking(puestoRecibido);
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    callback.onFailure();
                }
            });
            request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
            PasapalabraApplication.instancia.getColaPeticiones().add(request);
            return;
        }
        callback.onFailure();
    }

    /**
     * The list is delivered only after fetchMyRanking completes, so any failure there also fails
     * the whole leaderboard, including when no user is logged in.
     */
    public void fetchTop(final LeaderboardAPI$GetLeaderboardCallback callback) {
        Request jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, this.publicBaseUrl + "json/300", null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    final List<PuestoRanking> results = new LinkedList<>();
                    // The body must nest the array as dreamlo.leaderboard.entry. A missing key, or
                    // an "entry" that is not an array, throws JSONException and ends in onFailure.
                    JSONArray entries = response.getJSONObject("dreamlo").getJSONObject("leaderboard").getJSONArray("entry");
                    for (int i = 0; i < entries.length(); i++) {
                        JSONObject entry = entries.optJSONObject(i);
                        // Array elements that are not objects are skipped silently.
                        if (entry != null) {
                            PuestoRanking r = new PuestoRanking();
                            r.setNombre(entry.optString("text"));
                            // A missing "text" or "name" becomes an empty string through
                            // optString. A missing or non-numeric "score" throws and fails the
                            // whole fetch.
                            r.setPuntaje(entry.getInt("score"));
                            r.setFacebookId(entry.optString("name"));
                            results.add(r);
                        }
                    }
                    LeaderboardAPI$Leaderboard.this.fetchMyRanking(new LeaderboardAPI$LeaderboardCallback() {
                        @Override
                        public void onRanking(PuestoRanking rankingJugador) {
                            if (rankingJugador != null) {
                                // This match relies on PuestoRanking.equals. An entry not found is
                                // appended at the end. A found one is moved to index posicion − 1,
                                // so position 3 goes to index 2.
                                if (!results.contains(rankingJugador)) {
                                    results.add(rankingJugador);
                                } else {
                                    results.remove(rankingJugador);
                                    results.add(rankingJugador.getPosicion() - 1, rankingJugador);
                                }
                            }
                            // Positions are 1-based
                            int i = 0;
                            // Every server position is overwritten, so each entry's final position
                            // is its list index + 1, in the order the server sent them.
                            while (i < results.size()) {
                                results.get(i).setPosicion(i + 1);
                                i++;
                            }
                            callback.onLeaderboard(results);
                        }

                        @Override
                        public void onFailure() {
                            callback.onFailure();
                        }
                    });
                } catch (JSONException e) {
                    callback.onFailure();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onFailure();
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        PasapalabraApplication.instancia.getColaPeticiones().add(jsonObjectRequest);
    }
}
