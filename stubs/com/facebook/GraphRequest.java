// Stand-in for the Facebook SDK written for this project: a request answered by the in-memory Graph (Grafo).
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    private final AccessToken token;
    private final String graphPath;
    private final Bundle parameters;
    private final HttpMethod method;
    private final Callback callback;

    public GraphRequest(AccessToken token, String graphPath, Bundle parameters, HttpMethod method, Callback callback) {
        this.token = token;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.method = method == null ? HttpMethod.GET : method;
        this.callback = callback;
    }

    public GraphResponse executeAndWait() { return Grafo.run(token, graphPath, parameters, method); }

    /**
     * The SDK returns a GraphRequestAsyncTask and runs in the background; here the request runs at
     * once on the calling thread and only the callback is posted.
     */
    public void executeAsync() {
        GraphResponse r = executeAndWait();
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(r));
    }
}
