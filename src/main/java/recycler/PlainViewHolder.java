/*
 * Wraps a ready-made view; bind ignores position and data, leaving the view as given.
 */
package recycler;

import android.view.View;

public final class PlainViewHolder extends BaseViewHolder<Object> {

    public PlainViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(int position, Object data) {
        // Unused.
    }
}
