package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List holder over an item view of type V.
 */
public class BaseViewHolder<V extends View> extends RecyclerView.ViewHolder {

    public BaseViewHolder(V itemView) {
        super(itemView);
    }
}
