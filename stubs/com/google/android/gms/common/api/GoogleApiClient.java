// Stand-in for Google Play services' GoogleApiClient (play-services-base), which is not served in
// a usable way here: keeps the sign-in options it was built with for the Google sign-in stand-in.
package com.google.android.gms.common.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {

    public final Context context;
    public final Object options;

    GoogleApiClient(Context context, Object options) {
        this.context = context;
        this.options = options;
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final Context context;
        private Object options;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            return this;
        }

        public Builder addApi(Object api, Object apiOptions) {
            this.options = apiOptions;
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context, options);
        }
    }
}
