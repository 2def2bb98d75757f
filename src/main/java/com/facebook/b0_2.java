package com.facebook;

import org.json.JSONObject;

/**
 * The app's own Graph API callbacks (a lambda group under a library package name), picked by number.
 */
public final class b0_2 implements GraphRequest.Callback {
    public final Object b;
    public final int a;

    public b0_2(Object target, int n) {
        this.b = target;
        this.a = n;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        switch (a) {
            case 0: {
                // The "me" request's reply: its JSON object goes to the profile callback.
                JSONObject object = response.getJSONObject();
                ((GraphRequest.GraphJSONObjectCallback) b).onCompleted(object, response);
                return;
            }
            default:
                throw new IllegalArgumentException("unknown graph callback " + a);
        }
    }
}
