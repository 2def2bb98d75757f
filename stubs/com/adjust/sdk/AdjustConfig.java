// Stand-in for the Adjust SDK's AdjustConfig (com.adjust.sdk:adjust-android).
package com.adjust.sdk;

import android.content.Context;

public final class AdjustConfig {
    public final Context context;
    public final String appToken;
    public final String environment;
    public Boolean needsCost;
    public OnAttributionChangedListener onAttributionChangedListener;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        this.onAttributionChangedListener = listener;
    }
}
