/*
 * Abstract binding base for a list item with a container, title and icon; the click listener and
 * ReplyItem view model are mutable and left unset by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.peldario.ReplyItem;

public abstract class ListItemBinding extends ViewDataBinding {
    public View.OnClickListener clickListener;
    public ReplyItem viewModel;
    public final LinearLayout container;
    public final TextView titleView;
    public final ImageView iconView;

    /**
     * Unlike the sibling bases, the binding object comes last here.
     */
    public ListItemBinding(View view, ImageView imageView, LinearLayout linearLayout, TextView textView, Object obj) {
        super(view, 0, obj);
        this.container = linearLayout;
        this.titleView = textView;
        this.iconView = imageView;
    }
}
