/*
 * Graph callback that passes the response unchanged to the receptor given at construction.
 */
package ar.com.beldedor.pasapalabra.facebook;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

public final class PasapalabraFacebookRequests$4 implements GraphRequest.Callback {
    public final PasapalabraFacebookRequests.Receptor receptor;

    public PasapalabraFacebookRequests$4(PasapalabraFacebookRequests.Receptor receptor) {
        this.receptor = receptor;
    }

    @Override
    public void onCompleted(GraphResponse graphResponse) {
        this.receptor.onResult(graphResponse);
    }
}
