/*
 * Holds an invite card's button, card container and message text, assigned once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of InviteCardBinding (views in constructor order).
 */
public abstract class FreeInviteItemBinding extends ViewDataBinding {

    public final Button inviteButton;
    public final CardView cardView;
    public final TextView messageText;

    /**
     * A Button is also a TextView, so swapping inviteButton and messageText still compiles; null
     * views are stored without a check.
     */
    public FreeInviteItemBinding(Object bindingComponent, View root, Button inviteButton, CardView cardView, TextView messageText) {
        super(root, 0, bindingComponent);
        this.inviteButton = inviteButton;
        this.cardView = cardView;
        this.messageText = messageText;
    }
}
