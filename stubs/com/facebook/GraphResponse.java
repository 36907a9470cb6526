// Stand-in for the Facebook SDK written for this project: answer of the in-memory Graph.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final JSONObject json;
    private final String error;

    GraphResponse(JSONObject json, String error) {
        this.json = json;
        this.error = error;
    }

    /**
     * There is no getError as in the SDK; a failure shows only as a null JSON object.
     */
    public JSONObject getJSONObject() { return json; }

    @Override
    public String toString() { return error != null ? "GraphResponse{error=" + error + "}" : "GraphResponse{" + json + "}"; }
}
