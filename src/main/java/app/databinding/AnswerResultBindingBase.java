/*
 * Keeps final references to a confirm text and a wrong text of one layout, along with a
 * share-dialog item model for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.lorvavan.chat.ui.widgets.ShareDialog;

/**
 * Base of AnswerResultBinding (views in constructor order).
 */
public abstract class AnswerResultBindingBase extends ViewDataBinding {

    public final TextView viewConfirm;
    public final TextView viewWrong;

    /**
     * Protected so subclasses can read and set it; nothing in this base assigns it, so it stays
     * null until one does.
     */
    protected ShareDialog.ItemModel itemModel;

    public AnswerResultBindingBase(Object bindingComponent, View root, TextView viewConfirm, TextView viewWrong) {
        super(root, 0, bindingComponent);
        this.viewConfirm = viewConfirm;
        this.viewWrong = viewWrong;
    }
}
