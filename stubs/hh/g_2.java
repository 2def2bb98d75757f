package hh;

import com.drakeet.multitype.ItemViewDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for com.drakeet.multitype.MultiTypeAdapter under its shortened name (through
 * multitype.MultiTypeAdapter): a = the items (read by the adapter through getItems), c = register,
 * d = set the items and redraw.
 */
public class g_2 extends multitype.MultiTypeAdapter {
    public List a;

    public g_2() {
        this(new ArrayList());
    }

    public g_2(List items) {
        super(items);
        a = items;
    }

    @Override
    public List<Object> getItems() {
        return a;
    }

    @Override
    public void setItems(List<?> items) {
        a = items;
        this.items = items;
    }

    public <T> void c(Class<T> clazz, ItemViewDelegate<T, ?> delegate) {
        register(clazz, delegate);
    }

    public void d(List items) {
        setData(items);
    }
}
