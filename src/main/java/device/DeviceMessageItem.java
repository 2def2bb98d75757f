/*
 * An adapter that binds a DividerItem into the item_message_divice layout, handing the item to the
 * binding under variable id 39.
 */
package device;

import com.mumu.videochat.R;

import app.binding.BindingItemAdapter;
import app.databinding.SingleViewBinding;

import chatmodel.DividerItem;

public final class DeviceMessageItem extends BindingItemAdapter<DividerItem, SingleViewBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.item_message_divice;
    }

    @Override
    public final int getVariableId() {
        return 39;
    }
}
