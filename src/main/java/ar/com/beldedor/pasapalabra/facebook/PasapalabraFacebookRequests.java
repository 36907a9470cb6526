/*
 * Static helpers for Facebook Graph calls about a coin object and the friends list, with every
 * result delivered through Receptor. guardarSaldo chains requestCoins, which reads the existing
 * coin objects, into $3, which records an id and then creates or updates the object. The coin
 * object id is shared through the "PREFERENCIA_ID_REQUEST_MONEDAS" preference.
 */
package ar.com.beldedor.pasapalabra.facebook;

import android.content.SharedPreferences;
import android.util.Log;

import ar.com.beldedor.pasapalabra.modelo.Preferencias;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;

import org.json.JSONArray;

public class PasapalabraFacebookRequests {

    public interface Receptor {
        void onResult(GraphResponse graphResponse);
    }

    /**
     * Only the first element of "data" is kept. An empty array leaves any stored id as it is, and
     * a missing or malformed response is logged and ignored.
     */
    public static void storeCoinObjectId(GraphResponse graphResponse) {
        try {
            JSONArray data = graphResponse.getJSONObject().getJSONArray("data");
            if (data.length() <= 0) {
                Log.i("PasapalabraFacebookRequests", "No tiene monedas");
                return;
            }
            String objectId = data.getJSONObject(0).getString("id");
            SharedPreferences.Editor editor = Preferencias.getEditor();
            editor.putString("PREFERENCIA_ID_REQUEST_MONEDAS", objectId);
            editor.commit();
        } catch (Exception e) {
            Log.i("PasapalabraFacebookRequests", "Error");
            e.printStackTrace();
        }
    }

    /**
     * Saves the coin balance on Facebook: $3 creates the coin object the first time and updates it
     * afterwards.
     */
    public static void guardarSaldo(Integer monedas) {
        // Runs asynchronously. The final response is only logged, so the caller gets no result or
        // error.
        requestCoins(new PasapalabraFacebookRequests$3(monedas, new Receptor() {
            @Override
            public void onResult(GraphResponse graphResponse) {
                Log.i("PasapalabraFacebookRequests", "Saldo guardado: " + graphResponse);
            }
        }), true);
    }

    /**
     * Asks the Graph for the player's friends; $4 hands the answer to the receptor.
     */
    public static void pedirAmigos(Receptor receptor) {
        new GraphRequest(AccessToken.getCurrentAccessToken(), "me/friends", null, HttpMethod.GET,
                new PasapalabraFacebookRequests$4(receptor)).executeAsync();
    }

    /**
     * Without a valid Facebook token nothing is sent and the receptor is never called, so callers
     * cannot tell this apart from a request still pending.
     */
    public static void requestCoins(Receptor receptor, Boolean async) {
        if (UserLogin.isFacebookLoggedIn()) {
            GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(), "me/objects/pasapalabra_beldedor:coin", null, HttpMethod.GET, new GraphRequest.Callback() {
                @Override
                public void onCompleted(GraphResponse graphResponse) {
                    receptor.onResult(graphResponse);
                }
            });
            if (async) {
                request.executeAsync();
            } else {
                // executeAndWait blocks the calling thread until the Graph answers.
                receptor.onResult(request.executeAndWait());
            }
        }
    }
}
