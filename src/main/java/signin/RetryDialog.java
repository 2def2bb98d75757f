package signin;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.mumu.videochat.R;

/**
 * Shown when signing in during an account migration failed: retry sends the migration again,
 * skip opens the SkipDialog (LoginActivity sets both listeners).
 */
public final class RetryDialog extends DialogFragment {

    public android.view.View.OnClickListener retryListener;
    public android.view.View.OnClickListener skipListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.sign_in_failed)
                .setPositiveButton(android.R.string.ok, (d, which) -> retryListener.onClick(null))
                .setNegativeButton(android.R.string.cancel, (d, which) -> skipListener.onClick(null))
                .create();
    }
}
