/*
 * Wraps a single view as a RecyclerView holder and keeps it under its exact view type, so binders
 * can use it without a cast.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleViewHolder<T extends View> extends RecyclerView.ViewHolder {
    public final T view;

    public SimpleViewHolder(T view) {
        super(view);
        this.view = view;
    }
}
