/*
 * Base holder whose subclasses fill the item view in bind(position, data).
 */
package recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mumu.videochat.R;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public abstract void bind(int position, T data);

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent) {
        // Inflates item_select_country with the parent's context without attaching it, leaving the
        // attach to RecyclerView.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_country, parent, false));
    }
}
