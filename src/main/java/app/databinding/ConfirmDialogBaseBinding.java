/*
 * Holds a dialog's cancel and confirm text views, each under two names, plus a
 * ShareDialog.ItemModel slot. The constructor sets both names of each view to the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.lorvavan.chat.ui.widgets.ShareDialog;

/**
 * Base of DialogUnblockBinding (views in constructor order).
 */
public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {

    public final TextView viewCancel;
    public final TextView viewConfirm;
    /** The same views under the names the screens use. */
    public final TextView cancelButton;
    public final TextView confirmButton;

    /**
     * Nothing here assigns this field, so it stays null until a subclass sets it.
     */
    protected ShareDialog.ItemModel itemModel;

    public ConfirmDialogBaseBinding(Object bindingComponent, View root, TextView viewCancel, TextView viewConfirm) {
        super(root, 0, bindingComponent);
        this.viewCancel = viewCancel;
        this.viewConfirm = viewConfirm;
        this.cancelButton = viewCancel;
        this.confirmButton = viewConfirm;
    }
}
