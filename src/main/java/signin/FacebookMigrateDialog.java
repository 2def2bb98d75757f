package signin;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Asks a Facebook user to confirm moving the account named in the "name" argument: confirm runs
 * confirmListener, cancel runs cancelListener.
 */
public final class FacebookMigrateDialog extends DialogFragment {

    public android.view.View.OnClickListener confirmListener;
    public android.view.View.OnClickListener cancelListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString("name"))
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (confirmListener != null) confirmListener.onClick(null);
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> {
                    if (cancelListener != null) cancelListener.onClick(null);
                })
                .create();
    }
}
