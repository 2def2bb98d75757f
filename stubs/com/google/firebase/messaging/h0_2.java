// Stand-in for Firebase Messaging's WakeLockHolder under its shortened name: a(intent) =
// completeWakefulIntent. The stand-in takes no wake locks, so there is none to release.
package com.google.firebase.messaging;

import android.content.Intent;

public final class h0_2 {

    public static void a(Intent intent) {
    }
}
