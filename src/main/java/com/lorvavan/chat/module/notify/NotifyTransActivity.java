package com.lorvavan.chat.module.notify;

import android.app.Activity;
import android.os.Bundle;

import com.lorvavan.chat.module.fcm.NotifyActionReceiver;

/**
 * Receives notification clicks and deletions from Android 12 on (where a notification may not
 * start an activity through a broadcast receiver): hands the intent to NotifyActionReceiver and
 * closes at once.
 */
public class NotifyTransActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new NotifyActionReceiver().onReceive(this, getIntent());
        finish();
    }
}
