/*
 * Runs once the list of the player's coin objects has arrived. It records the first object's id,
 * builds an object titled "saldo" with data.quantity set to amount, then either creates a coin
 * object or posts the update to the stored id, and hands the final Graph response to the wrapped
 * receptor. storeCoinObjectId runs before the preference is read, so an id found in the fetched
 * list leads to an update rather than a second object.
 */
package ar.com.beldedor.pasapalabra.facebook;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.modelo.Preferencias;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;

import org.json.JSONException;
import org.json.JSONObject;

public final class PasapalabraFacebookRequests$3 implements PasapalabraFacebookRequests.Receptor {
    /**
     * The coin balance written into data.quantity.
     */
    public final Integer amount;
    /**
     * Receives the response of the create or update request, not the list response passed to
     * onResult.
     */
    public final PasapalabraFacebookRequests.Receptor receptor;

    public PasapalabraFacebookRequests$3(Integer num, PasapalabraFacebookRequests.Receptor receptor) {
        this.amount = num;
        this.receptor = receptor;
    }

    @Override
    public void onResult(GraphResponse graphResponse) {
        PasapalabraFacebookRequests.storeCoinObjectId(graphResponse);
        JSONObject object = new JSONObject();
        try {
            object.put("title", "saldo");
            JSONObject data = new JSONObject();
            data.put("quantity", this.amount);
            object.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Bundle parameters = new Bundle();
        parameters.putString("object", object.toString());
        // This key is the one storeCoinObjectId and the create branch write to.
        String coinId = PasapalabraApplication.instancia.getSharedPreferences("pasapalabra_preferences", Context.MODE_PRIVATE).getString("PREFERENCIA_ID_REQUEST_MONEDAS", null);
        // Without a stored object id the coin object is created, otherwise it is updated
        if (coinId == null) {
            new GraphRequest(AccessToken.getCurrentAccessToken(), "me/objects/pasapalabra_beldedor:coin", parameters, HttpMethod.POST, new GraphRequest.Callback() {
                @Override
                public void onCompleted(GraphResponse graphResponse) {
                    try {
                        // The new id is saved so that later saves take the update branch. If the
                        // response has no "id", the exception is only logged and the receptor is
                        // still called.
                        String coinObjectId = graphResponse.getJSONObject().getString("id");
                        SharedPreferences.Editor editor = Preferencias.getEditor();
                        editor.putString("PREFERENCIA_ID_REQUEST_MONEDAS", coinObjectId);
                        editor.commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.i("PasapalabraFacebookRequests", "Saldo creado: " + graphResponse);
                    PasapalabraFacebookRequests$3.this.receptor.onResult(graphResponse);
                }
            }).executeAsync();
            return;
        }
        // The update posts the same parameters straight to the object's own Graph path, "/" +
        // coinId.
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/" + coinId, parameters, HttpMethod.POST, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse graphResponse) {
                Log.i("PasapalabraFacebookRequests", "Saldo actualizado: " + graphResponse);
                PasapalabraFacebookRequests$3.this.receptor.onResult(graphResponse);
            }
        }).executeAsync();
    }
}
