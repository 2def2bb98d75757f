/*
 * Maps adapter positions onto header holders, then the data items, then an optional footer, and
 * routes each position to a holder chosen by view type. Negative types mark fixed rows: header i
 * gets -2 - i and the footer gets -1, while item types are indexes into factories. Both
 * onCreateViewHolder and onBindViewHolder rely on getItemViewType for that split.
 */
package recycler;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * An {@link RecyclerView.Adapter} that supports headers and one footer.
 *
 * @param <S> The {@link BaseViewHolder} class.
 * @param <T> The item data class inside of {@link #items}.
 */

public final class FooterAdapter<S extends BaseViewHolder<T>, T> extends RecyclerView.Adapter {

    /**
     * Null or empty hides every row, headers and footer included.
     */
    @Nullable
    public List<Object> items;
    /**
     * Entries are returned as-is by onCreateViewHolder, so each one must already be a
     * BaseViewHolder.
     */
    public final ArrayList headers;
    public final List<ViewHolderFactory<S>> factories;
    public final ViewHolderFactory<S> footerFactory;
    public final FooterCallback<S> footerCallback;

    /**
     * Create an instance.
     *
     * @param factories      item factories.
     * @param footerFactory  factory of footer view.
     * @param footerCallback callback for the footer.
     */

    public FooterAdapter(ArrayList factories, ViewHolderFactory footerFactory,
                         @Nullable FooterCallback footerCallback) {
        this.factories = factories;
        this.footerFactory = footerFactory;
        this.footerCallback = footerCallback;
        this.headers = new ArrayList<>();
        setHasStableIds(true);
    }

    /**
     * Get item count.
     */

    @Override
    public final int getItemCount() {
        // Example: 2 headers, 3 items and a footer give 6 rows; positions 0–1 are headers, 2–4 are
        // items 0–2, and 5 is the footer.
        return items == null || items.size() == 0 ? 0 : (footerFactory != null ? 1 : 0) + items.size() + headers.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids are positions, so an id follows the slot, not the item.
        return position;
    }

    /**
     * Get view type.
     * Negative view type for header and footers.
     */

    @Override
    public final int getItemViewType(int position) {
        if (position < headers.size()) {
            return -2 - position;
        } else if (footerFactory != null && position == getItemCount() - 1) {
            return -1;
        }
        int wrapped = position - headers.size();
        if (items.isEmpty()) {
            return 0;
        } else if (wrapped >= 0 && wrapped < items.size()) {
            Object data = items.get(wrapped);
            // The first factory whose isForViewType accepts the item wins; with no match the type
            // falls back to 0, the first factory.
            for (int i = 0; i < factories.size(); i++) {
                ViewHolderFactory factory = factories.get(i);
                if (factory.isForViewType(data)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Bind data to view.
     */

    @Override
    @SuppressWarnings("unchecked")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        // Header holders are never bound here.
        if (getItemViewType(position) <= -2) {
            return;
        }
        if (getItemViewType(position) == -1) {
            // The footer is bound with null data and then handed to footerCallback.
            viewHolder.bind(position, null);
            if (footerCallback != null) {
                ((FooterCallback) footerCallback).onFooterUpdate(viewHolder);
            }
        } else {
            // Item binding gets the index into items, not the adapter position.
            int wrapped = position - headers.size();
            viewHolder.bind(wrapped, items.get(wrapped));
        }
    }

    /**
     * Inflate a view holder.
     *
     * @return A view holder.
     */

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        if (viewType <= -2) {
            // Inverts -2 - i: type -3 yields headers.get(1).
            viewHolder = (BaseViewHolder) headers.get(-2 - viewType);
        } else if (viewType == -1) {
            viewHolder = footerFactory.createViewHolder(parent);
            if (footerCallback != null) {
                ((FooterCallback) footerCallback).onCreateFooter(viewHolder);
            }
        } else {
            viewHolder = factories.get(viewType).createViewHolder(parent);
        }
        return viewHolder;
    }
}
