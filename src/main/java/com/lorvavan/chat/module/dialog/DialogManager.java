package com.lorvavan.chat.module.dialog;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorvavan.chat.base.VideoChatActivity;

import app.viewstate.LanguagePreferenceDialog;
import app.viewstate.LoadState;
import prefs.PreferenceManager;
import session.SessionManager;

/**
 * Dialogs the match page offers between cards. The language preference dialog is shown once per
 * language config, when the feature is on, the user has not updated the languages yet
 * ("language_update") and the match page has counted (total) at least the configured number of
 * switches (page). While it is up dialogShowing is set; when it goes away the listener passed to
 * show is told.
 */
public final class DialogManager {

    public static final class Holder {
        public static final DialogManager INSTANCE = new DialogManager();
    }

    public boolean dialogShowing;
    public DialogInterface.OnDismissListener currentDismissListener;

    public void show(VideoChatActivity activity, DialogInterface.OnDismissListener dismissListener) {
        currentDismissListener = dismissListener;
        if (activity == null || activity.isFinishing() || dialogShowing) {
            return;
        }
        LoadState config = SessionManager.getInstance().getLanguageConfig();
        if (!config.enabled || PreferenceManager.getInstance().getBoolean("language_update")
                || config.hasMore || config.total < config.page) {
            return;
        }
        config.hasMore = true;
        dialogShowing = true;
        final FragmentManager manager = activity.getSupportFragmentManager();
        manager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                if (!(f instanceof LanguagePreferenceDialog)) {
                    return;
                }
                manager.unregisterFragmentLifecycleCallbacks(this);
                dialogShowing = false;
                if (currentDismissListener != null) {
                    currentDismissListener.onDismiss(((LanguagePreferenceDialog) f).getDialog());
                }
            }
        }, false);
        LanguagePreferenceDialog.showDialog(activity, "match");
    }
}
