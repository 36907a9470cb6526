// Stand-in for the Facebook SDK written for this project: the Graph kept in memory (objects by id, edges by path).
package com.facebook;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Grafo {
    private static final Map<String, JSONObject> objects = new HashMap<>();
    private static final Map<String, List<String>> edges = new HashMap<>();
    private static long lastId;
    private Grafo() {}

    static synchronized GraphResponse run(AccessToken token, String path, Bundle params, HttpMethod method) {
        if (token == null) return error("No access token");
        String p = path == null ? "" : path;
        while (p.startsWith("/")) p = p.substring(1);
        String[] seg = p.split("/");
        if (seg[0].isEmpty()) return error("Empty graph path");
        if (seg[0].equals("me")) seg[0] = token.getUserId();
        String key = String.join("/", seg);
        try {
            JSONObject o = objects.get(key);
            if (seg.length == 1) {
                if (o == null) return error("Unknown object: " + key);
                if (method == HttpMethod.GET) return ok(new JSONObject(o.toString()));
                put(o, params);
                return ok(new JSONObject().put("success", true));
            }
            if (method == HttpMethod.GET) {
                JSONArray data = new JSONArray();
                for (String id : edges.getOrDefault(key, List.of())) data.put(new JSONObject(objects.get(id).toString()));
                return ok(new JSONObject().put("data", data));
            }
            String id = String.valueOf(++lastId);
            JSONObject n = new JSONObject();
            put(n, params);
            n.put("id", id);
            objects.put(id, n);
            edges.computeIfAbsent(key, k -> new ArrayList<>()).add(id);
            return ok(new JSONObject().put("id", id));
        } catch (JSONException e) {
            return error(e.getMessage());
        }
    }

    @SuppressWarnings("deprecation")
    private static void put(JSONObject o, Bundle params) throws JSONException {
        if (params == null) return;
        for (String k : params.keySet()) o.put(k, String.valueOf(params.get(k)));
    }

    private static GraphResponse ok(JSONObject json) { return new GraphResponse(json, null); }
    private static GraphResponse error(String message) { return new GraphResponse(null, message); }
}
