/*
 * Shows the coming-maintenance notice as a cancelable alert whose title and message come from the
 * "title" and "desc" arguments. Creating it marks the prepare dialog as shown in the shared
 * MaintenanceState. Dismissing it finishes the host activity, unless the activity is only being
 * recreated for a configuration change.
 */
package maintenance;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * The notice of a coming maintenance: title and description from the arguments; closing it closes its host screen.
 */
public final class MaintenancePrepareDialogFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set again on every creation, including recreation after a rotation; nothing in this
        // class clears it.
        MaintenanceState.getInstance().prepareDialogShown.set(true);
        setCancelable(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if the fragment was shown without an arguments bundle.
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("desc"))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() != null && !getActivity().isChangingConfigurations()) {
            getActivity().finish();
        }
    }
}
