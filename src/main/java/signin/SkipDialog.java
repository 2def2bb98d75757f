/*
 * A non-cancelable alert whose message is a string resource passed through newInstance. The OK
 * button runs skipListener and Cancel runs retryListener, so both must be set before a button is
 * tapped.
 */
package signin;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.mumu.videochat.R;

/**
 * Asks whether to skip the failed account migration: skip runs skipListener, retry runs
 * retryListener (LoginActivity's OpenSkipDialogListener sets both).
 */
public final class SkipDialog extends DialogFragment {

    public android.view.View.OnClickListener skipListener;
    public android.view.View.OnClickListener retryListener;

    /**
     * Keeps descRes in the arguments bundle under "desc" so the text survives re-creation of the
     * fragment.
     */
    public static SkipDialog newInstance(int descRes) {
        SkipDialog dialog = new SkipDialog();
        Bundle args = new Bundle();
        args.putInt("desc", descRes);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back presses and outside taps can't close it, so the user must pick a button.
        setCancelable(false);
        // Without a "desc" argument the message falls back to skip_desc.
        return new AlertDialog.Builder(requireContext())
                .setMessage(requireArguments().getInt("desc", R.string.skip_desc))
                .setPositiveButton(android.R.string.ok, (d, which) -> skipListener.onClick(null))
                .setNegativeButton(android.R.string.cancel, (d, which) -> retryListener.onClick(null))
                .create();
    }
}
