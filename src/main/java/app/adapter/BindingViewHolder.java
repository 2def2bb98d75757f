package app.adapter;

import android.view.View;

/** The holder of one item view, by the name the list pages use (a SimpleViewHolder). */
public class BindingViewHolder<T extends View> extends SimpleViewHolder<T> {
    public BindingViewHolder(T view) {
        super(view);
    }
}
