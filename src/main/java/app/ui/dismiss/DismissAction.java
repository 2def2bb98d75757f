package app.ui.dismiss;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorvavan.chat.module.display.TransparentActionsActivity;
import com.lorvavan.chat.module.home.FriendRecommendController;
import com.lorvavan.chat.module.match.DiscoverFragment;

import app.databinding.MatchCardBinding;

/** Dismiss listener shared by several dialogs; {@code type} selects what happens on dismiss. */
public final class DismissAction implements DialogInterface.OnDismissListener {
    /**
     * The type decides how target is cast, and a mismatched pair throws ClassCastException on
     * dismiss.
     */
    public final int type;
    public final Object target;

    public DismissAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (type) {
            case 0:
                // Type 0 finishes the transparent host activity.
                Activity activity = (TransparentActionsActivity) target;
                activity.finish();
                break;

            case 1:
                ((FriendRecommendController) target).onDialogDismissed();
                break;

            default:
                // Any type other than 0 or 1 treats target as the discover page and refreshes the
                // current top card.
                DiscoverFragment fragment = (DiscoverFragment) target;
                fragment.bindTopCard(((MatchCardBinding) fragment.binding).cardPanel.getTopDataIndex());
        }
    }
}
