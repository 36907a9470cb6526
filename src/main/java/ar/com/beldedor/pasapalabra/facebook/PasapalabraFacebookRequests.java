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

    public static void storeCoinObjectId(GraphResponse graphResponse) {
        try {
            JSONArray data = graphResponse.b.getJSONArray("data");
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
                receptor.onResult(request.executeAndWait());
            }
        }
    }
}
