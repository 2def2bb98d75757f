package hh;

import java.util.List;

/**
 * Stands in for com.drakeet.multitype.MultiTypeAdapter under the name the code uses: the real
 * adapter, with setData = set the items and redraw.
 */
public class MultiTypeAdapter extends com.drakeet.multitype.MultiTypeAdapter {

    public MultiTypeAdapter(List<?> items) {
        super(items);
    }

    public void setData(List<?> items) {
        setItems(items);
        notifyDataSetChanged();
    }
}
