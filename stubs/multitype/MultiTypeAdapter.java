package multitype;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for com.drakeet.multitype.MultiTypeAdapter under the name the code uses: the real
 * adapter, with the item list as a public field (items), registerMulti/registerOneToMany for a
 * one-to-many registration and setData = set the items and redraw.
 */
public class MultiTypeAdapter extends com.drakeet.multitype.MultiTypeAdapter {
    public List items;

    public MultiTypeAdapter() {
        this(Collections.emptyList());
    }

    public MultiTypeAdapter(List items) {
        super(items);
        this.items = items;
    }

    @Override
    public List<Object> getItems() {
        return items;
    }

    @Override
    public void setItems(List<?> items) {
        this.items = items;
    }

    public <T> ItemBinderRegistration<T> registerMulti(Class<T> clazz) {
        return new ItemBinderRegistration<>(this, clazz);
    }

    public <T> ItemBinderRegistration<T> registerOneToMany(Class<T> clazz) {
        return new ItemBinderRegistration<>(this, clazz);
    }

    public void setData(List<?> items) {
        setItems(items);
        notifyDataSetChanged();
    }

    /** The number of items (getItemCount). */
    public int getDataCount() {
        return getItemCount();
    }
}
