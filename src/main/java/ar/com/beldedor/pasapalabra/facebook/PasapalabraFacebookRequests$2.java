/*
 * Graph callback that ignores the response, so a request given this callback has no effect on the
 * app.
 */
package ar.com.beldedor.pasapalabra.facebook;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

public final class PasapalabraFacebookRequests$2 implements GraphRequest.Callback {
    public PasapalabraFacebookRequests$2() {
    }

    @Override
    public void onCompleted(GraphResponse graphResponse) {
    }
}
