package dialogs;

import androidx.fragment.app.DialogFragment;

/**
 * The home screen's activity (event) pop-up; its close button dismisses it and reloads home.
 */
public class ActivityDialog extends DialogFragment {
}
