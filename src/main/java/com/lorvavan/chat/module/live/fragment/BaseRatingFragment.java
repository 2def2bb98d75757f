package com.lorvavan.chat.module.live.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's popup dialogs (rating, tips, payment...): the subclasses inflate their own
 * content and first style the dialog window (initDialogWindow, under the names they call it by);
 * when dismissed, the dialog tells its dismissListener and callback.
 */
public abstract class BaseRatingFragment extends DialogFragment {

    /** Told once the dialog has been dismissed. */
    public interface OnDismissListener {
        void onDismiss();
    }

    /** Told once the dialog has been dismissed. */
    public interface DismissCallback {
        void onDismiss();
    }

    public OnDismissListener dismissListener;

    public DismissCallback callback;

    /** Gives the dialog a transparent background without a title bar. */
    public void initDialogWindow() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
    }

    public void initViews() {
        initDialogWindow();
    }

    public void initDialog() {
        initDialogWindow();
    }

    public void initDialogStyle() {
        initDialogWindow();
    }

    public void applyDialogStyle() {
        initDialogWindow();
    }

    public void clearDialogBackground() {
        initDialogWindow();
    }

    public void bindUnlockState() {
        initDialogWindow();
    }

    /** Hides the loading that a VideoChatActivity host shows for this dialog's work. */
    public void hideLoading() {
        if (getActivity() instanceof com.lorvavan.chat.base.VideoChatActivity) {
            ((com.lorvavan.chat.base.VideoChatActivity) getActivity()).hideLoading();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        if (callback != null) {
            callback.onDismiss();
        }
    }
}
