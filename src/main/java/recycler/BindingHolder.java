/*
 * Holder created by a BindingItem; bind forwards position and data unchanged to that item, which
 * owns the inflated binding.
 */
package recycler;

import android.view.View;

/**
 * A {@link BaseViewHolder} that supports data binding.
 */

public final class BindingHolder extends BaseViewHolder {

    public final BindingItem bindingItem;

    public BindingHolder(BindingItem bindingItem, View itemView) {
        super(itemView);
        this.bindingItem = bindingItem;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void bind(int position, Object data) {
        bindingItem.bind(position, data);
    }
}
