/*
 * Keeps one block dialog in a process-wide singleton. show builds the dialog the first time it is
 * needed while the session is blocked, and reuses it on later calls. Once the session is no longer
 * blocked, show dismisses it instead. dismiss stops the countdown ticks, closes the window and
 * drops the cached dialog, so the next show reads fresh block info.
 */
package com.lorvavan.chat.module.dialog;

import android.content.Context;

import session.SessionManager;

import java.util.ArrayList;

public final class BlockDialogManager {

    public static BlockDialogManager instance;
    public final ArrayList<BlockDialogListener> listeners = new ArrayList<>();
    public BlockDialog currentDialog;

    public static BlockDialogManager get() {
        return getInstance();
    }

    /**
     * Creates the instance lazily. The second null check inside the lock stops two threads from
     * each building one.
     */
    public static BlockDialogManager getInstance() {
        if (instance == null) {
            synchronized (BlockDialogManager.class) {
                if (instance == null) {
                    instance = new BlockDialogManager();
                }
            }
        }

        return instance;
    }

    public final void dismiss() {
        if (currentDialog != null) {
            // The interval is stopped first so that no tick updates the views of a dialog that is
            // being dropped.
            if (currentDialog.countdownSubscription != null && !currentDialog.countdownSubscription.isDisposed()) {
                currentDialog.countdownSubscription.dispose();
            }
            if (currentDialog.dialog != null && currentDialog.dialog.isShowing()) {
                currentDialog.dialog.dismiss();
            }
            currentDialog = null;
        }
    }

    public final void removeListener(BlockDialogListener dialogListener) {
        listeners.remove(dialogListener);
    }

    public final void show(Context context) {

        if (SessionManager.isBlocked()) {

            // A reused dialog keeps the title and countdown it was built with.
            if (currentDialog == null) {
                currentDialog = new BlockDialog(context);
            }

            if (currentDialog.dialog != null) {
                // If showing fails, the cached dialog is dropped so the next show builds a new
                // one. Full-screen size is applied after show.
                try {
                    // Not cancelable, so back presses and outside taps can't close it while the
                    // account is blocked.
                    currentDialog.dialog.setCancelable(false);
                    currentDialog.dialog.show();
                    currentDialog.setFullScreen();
                } catch (Exception ignored) {
                    dismiss();
                }
            }
        } else {
            dismiss();
        }
    }

    public interface BlockDialogListener {

        void onDismissed();
    }
}
