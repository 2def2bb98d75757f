/*
 * A host with no layout of its own: the language dialog is its only content. A fragment lifecycle
 * callback ties the activity's end to the dialog's view being destroyed, so dismissing the dialog
 * also closes this screen.
 */
package com.lorvavan.chat.module.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.viewstate.LanguagePreferenceDialog;

/**
 * The match-language preference opened from the Mine page: shows the language dialog and closes
 * with it.
 */
public class LanguagePreferenceActivity extends AppCompatActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, LanguagePreferenceActivity.class);
        // Starting an activity from a context that isn't an activity needs NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                // On a rotation the dialog's view is destroyed and rebuilt along with the
                // activity; without the isChangingConfigurations check the screen would close on
                // every rotation.
                if (f instanceof LanguagePreferenceDialog && !isChangingConfigurations()) {
                    finish();
                }
            }
        }, false);
        // After a recreation the fragment manager restores the dialog itself, and showing it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            LanguagePreferenceDialog.showDialog(this, "me");
        }
    }
}
