/*
 * Binds a row with a container and title and subtitle TextViews, which are fixed at construction.
 * The click listener and ReplyItem model are plain mutable fields that stay null until a caller
 * assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.peldario.ReplyItem;

public abstract class ActionRowBinding extends ViewDataBinding {

    public final LinearLayout container;

    /**
     * The constructor does not set this and there is no setter here, so assigning it changes no
     * view by itself.
     */
    public View.OnClickListener clickListener;

    public ReplyItem itemModel;

    public final TextView subtitleView;

    public final TextView titleView;

    public ActionRowBinding(Object _bindingComponent, View _root, LinearLayout container, TextView titleView, TextView subtitleView) {
        super(_root, 0, _bindingComponent);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
