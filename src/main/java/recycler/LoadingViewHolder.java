/*
 * Holds a loading indicator row; bind is a no-op.
 */
package recycler;

import android.view.View;

import com.lorvavan.chat.ui.widgets.onerecycler.OneLoadingLayout;

/**
 * A {@link BaseViewHolder} that display loading.
 */

public final class LoadingViewHolder extends BaseViewHolder<Object> {

    public LoadingViewHolder(OneLoadingLayout loadingLayout) {
        // The loading layout must itself be a View, or the cast throws.
        super((View) loadingLayout);
    }

    @Override
    public final void bind(int position, Object data) {
        // Unused.
    }
}
