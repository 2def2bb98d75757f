/*
 * Holder that only wraps an existing view; bind does nothing, so rows show their view unchanged.
 */
package recycler;

import android.view.View;

public final class ItemViewHolder extends BaseViewHolder<Object> {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(int position, Object data) {
        // Unused.
    }
}
