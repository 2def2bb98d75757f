package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

/** Stands in for Firebase Messaging's broadcast helper under its shortened name; b(intent) sends it in-app. */
public class m_2 {

    private final Context context;

    public m_2(Context context) {
        this.context = context;
    }

    public void b(Intent intent) {
        if (context != null) {
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }
    }
}
