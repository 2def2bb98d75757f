// Stand-in for Firebase Messaging's WithinAppServiceConnection under its shortened name: only its
// bind request a_2 (a = the intent, b = the source completed when the service has handled it).
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class j0_2 {

    public static final class a_2 {
        public final Intent a;
        public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();

        public a_2(Intent intent) {
            a = intent;
        }
    }
}
