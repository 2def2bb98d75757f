// Stand-in for the Facebook SDK's GraphResponse: carries the JSON object a GraphRequest stand-in built.
package com.facebook;

import org.json.JSONObject;

public final class GraphResponse {

    public final GraphRequest request;
    private final JSONObject jsonObject;

    public GraphResponse(GraphRequest request, JSONObject jsonObject) {
        this.request = request;
        this.jsonObject = jsonObject;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }
}
