// Stand-in for the Facebook SDK's GraphRequest: no Graph API is reached. A "me" request answers,
// on the main thread, with the profile of the stand-in access token (id, name, email as entered);
// the other requested fields are absent. d is the parameters bundle, d() executeAsync.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public final class GraphRequest {

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    public final AccessToken accessToken;
    public final String graphPath;
    public Bundle d;
    public final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, Object httpMethod,
            Callback callback, int defaultsMask) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.d = parameters != null ? parameters : new Bundle();
        this.callback = callback;
    }

    public final void d() {
        JSONObject object = null;
        if ("me".equals(graphPath) && accessToken != null) {
            try {
                object = new JSONObject();
                object.put("id", accessToken.userId);
                object.put("name", accessToken.name);
                object.put("email", accessToken.email);
            } catch (JSONException e) {
                object = null;
            }
        }
        GraphResponse response = new GraphResponse(this, object);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(response));
        }
    }
}
