// Stands in for MultiType's MultiTypeAdapter under the name the chat footer uses (see
// multitype.MultiTypeAdapter, which hands on to com.drakeet.multitype).
package adapter;

import java.util.List;

public class MultiItemAdapter extends multitype.MultiTypeAdapter {
    public MultiItemAdapter(List items) {
        super(items);
    }
}
