/*
 * Holds the views of a block dialog: a close icon, title, content and countdown texts, and a
 * contact button typed as TextView. Each one is final and set once from the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of the dialog_block layout binding: its views by the names the screens use.
 */
public abstract class BlockDialogBinding extends ViewDataBinding {

    public final ImageView ivClose;
    public final TextView tvTitle;
    public final TextView tvContent;
    public final TextView tvCountdown;
    public final TextView btnContact;

    /**
     * Four of the five parameters are TextView, so only the caller keeps them in the right order.
     */
    public BlockDialogBinding(Object bindingComponent, View root, ImageView ivClose, TextView tvTitle, TextView tvContent, TextView tvCountdown, TextView btnContact) {
        super(root, 0, bindingComponent);
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvCountdown = tvCountdown;
        this.btnContact = btnContact;
    }
}
