package recycler;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavan.chat.ui.widgets.onerecycler.OneLoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * An {@link RecyclerView.Adapter} that supports headers and an optional
 * loading footer.
 *
 * @param <S> The {@link BaseViewHolder} class.
 * @param <T> The item data class inside of {@link #items}.
 */

public final class LoadableAdapter<S extends BaseViewHolder<T>, T> extends RecyclerView.Adapter {

    @Nullable
    public List<Object> items;
    public final ArrayList headers;
    public final List<ViewHolderFactory<S>> factories;
    @Nullable
    public LoadingViewHolder loadingHolder;

    /**
     * Create an instance.
     *
     * @param loadingLayout loading view, null for no loading.
     * @param factories     item factories.
     */

    public LoadableAdapter(@Nullable OneLoadingLayout loadingLayout, ArrayList factories) {
        this.factories = factories;
        if (loadingLayout != null) {
            this.loadingHolder = new LoadingViewHolder(loadingLayout);
        }
        this.headers = new ArrayList<>();
        // Stable IDs equal positions, so an ID follows the row slot rather than the item.
        setHasStableIds(true);
    }

    /**
     * Get item count.
     */

    @Override
    public final int getItemCount() {
        // A null or empty list shows nothing, not even headers or the loading row. E.g. 2 headers,
        // 5 items and a loading layout give 8 rows.
        return items == null || items.size() == 0 ? 0 : (loadingHolder != null ? 1 : 0) + items.size() + headers.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * Get view type.
     * Negative view type for header and footers.
     */

    @Override
    public final int getItemViewType(int position) {
        if (position < headers.size()) {
            // Header n gets view type -2 - n (header 0 is -2, header 1 is -3), and
            // onCreateViewHolder inverts this the same way.
            return -2 - position;
        } else if (loadingHolder != null && position == getItemCount() - 1) {
            // -1 marks the loading row, which is always the last row.
            return -1;
        }
        int wrapped = position - headers.size();
        // Only positions below a nonzero count are asked for, so items is non-null here.
        if (items.isEmpty()) {
            return 0;
        } else if (wrapped >= 0 && wrapped < items.size()) {
            Object data = items.get(wrapped);
            // The index of the first factory that accepts the item is the view type; items no
            // factory accepts get type 0.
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
        // Header and loading rows carry no item data, so binding is skipped.
        if (getItemViewType(position) <= -2 || getItemViewType(position) == -1) {
            return;
        }
        int wrapped = position - headers.size();
        viewHolder.bind(wrapped, items.get(wrapped));
    }

    /**
     * Inflate a view holder.
     *
     * @return A view holder.
     */

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        if (viewType <= -2) {
            // Header holders are prebuilt and returned as they are.
            viewHolder = (BaseViewHolder) headers.get(-2 - viewType);
        } else if (viewType == -1) {
            // This is always the single holder built in the constructor.
            viewHolder = loadingHolder;
        } else {
            viewHolder = factories.get(viewType).createViewHolder(parent);
        }
        return viewHolder;
    }
}
