/*
 * Abstract binding for a share item row with an icon and a title, and a share item model that
 * subclasses apply through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.ShareDialog;

public abstract class ItemBinding extends ViewDataBinding {

    /**
     * Not set in this class, so it stays null until setModel runs in a subclass.
     */
    public ShareDialog.ItemModel mModel;

    public final ImageView iconView;

    public final TextView titleView;

    public ItemBinding(Object _bindingComponent, View _root, ImageView iconView,
        TextView titleView) {
        super(_root, 0, _bindingComponent);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    /**
     * Left abstract, so each concrete binding decides how the model reaches the two views.
     */
    public abstract void setModel(ShareDialog.ItemModel model);
}
