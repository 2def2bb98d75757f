/*
 * Shows the maintenance dialog fragment inside an activity of its own, so it can be raised from
 * anywhere through the application context. start returns early while the shared MaintenanceState
 * reports the dialog as shown, and onDestroy clears that flag under the state's lock so a later
 * start can launch again. Title and description go from start's intent extras into the fragment's
 * arguments. On API 24 and above the base context is re-localised with LocaleSetter's override
 * locale, or with its regular locale when no override is set.
 */
package com.lorvavan.chat.module.maintanance;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvavan.chat.App;
import com.lorvavan.chat.utility.LocaleSetter;
import com.mumu.videochat.R;

import maintenance.MaintenanceDialogFragment;
import maintenance.MaintenanceState;

import java.util.Locale;

public class MaintenanceDialogActivity extends AppCompatActivity {

    public static void start(String title, String desc) {
        MaintenanceState state = MaintenanceState.getInstance();

        if (state.dialogShown.get()) {
            return;
        }

        Intent intent = new Intent(App.instance, MaintenanceDialogActivity.class);
        // NEW_TASK is needed because the launch uses the application context, not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);

        App.instance.startActivity(intent);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale locale = LocaleSetter.getInstance().overrideLocale;
            if (locale == null) {
                locale = LocaleSetter.getInstance().locale;
            }
            super.attachBaseContext(LocaleSetter.updateContextLocale(newBase, locale));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintanance_dialog);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String desc = intent.getStringExtra("desc");

        MaintenanceDialogFragment dialog = new MaintenanceDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("desc", desc);
        dialog.setArguments(bundle);

        // Any exception thrown while showing the dialog is swallowed, leaving only the bare layout
        // instead of a crash.
        try {
            dialog.show(getSupportFragmentManager(), MaintenanceDialogFragment.class.getName());
        } catch (Exception e) {

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        MaintenanceState state = MaintenanceState.getInstance();
        // Clear the flag while holding the state's monitor so another thread that synchronizes on
        // the state sees a consistent value.
        synchronized (state) {
            state.dialogShown.set(false);
        }
    }
}
