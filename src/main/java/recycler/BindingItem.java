package recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * An item that inflates a {@link ViewDataBinding} and binds data to it
 * through {@link #bind(int, Object)}. Its view holder is a {@link BindingHolder}.
 *
 * @param <T> The item data class.
 * @param <S> The {@link ViewDataBinding}
 */

public abstract class BindingItem<T, S extends ViewDataBinding> {

    /**
     * position excludes headers, as passed through BindingHolder.
     */
    public abstract void bind(int position, T item);

    public final BindingHolder holder;
    public final S binding;

    /**
     * Inflates a data-binding layout unattached to the parent, then wraps its root in a holder
     * that points back to this item.
     */
    public BindingItem(ViewGroup parent, int layoutResID) {
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResID, parent, false);
        this.holder = new BindingHolder(this, binding.getRoot());
    }
}
