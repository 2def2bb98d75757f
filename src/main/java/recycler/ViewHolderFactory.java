/*
 * Picks the items it can render via isForViewType and builds holders for them.
 */
package recycler;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface ViewHolderFactory<S extends BaseViewHolder> {

    boolean isForViewType(@NonNull Object item);

    S createViewHolder(ViewGroup parent);
}
