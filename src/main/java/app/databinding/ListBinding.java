/*
 * Abstract binding for a layout with a ListView, an action button, a LinearLayout, and header and
 * footer TextViews; it holds no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListBinding extends ViewDataBinding {

    public final Button actionButton;

    public final ListView itemList;

    public final LinearLayout emptyContainer;

    public final TextView headerText;

    public final TextView footerText;

    /**
     * headerText and footerText are both TextViews, so only their argument positions keep them
     * apart. The constructor stores each view exactly as given.
     */
    public ListBinding(Object _bindingComponent, View _root, Button actionButton, ListView itemList, LinearLayout emptyContainer, TextView headerText, TextView footerText) {
        super(_root, 0, _bindingComponent);
        this.actionButton = actionButton;
        this.itemList = itemList;
        this.emptyContainer = emptyContainer;
        this.headerText = headerText;
        this.footerText = footerText;
    }
}
