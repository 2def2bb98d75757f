/*
 * Binds a system tip row: it inflates the warning_tip layout, lets the base adapter bind first,
 * then puts the stored message's "text" value into the label.
 */
package tipitem;

import com.mumu.videochat.R;

import app.binding.BindingItemAdapter;
import app.binding.BindingViewHolder;
import app.databinding.AiHelpItemBinding;
import chatmodel.SystemTipItem;
import co.weldania.core.dao.Message;

/**
 * A system tip row: the tip's text from its stored message.
 */
public final class SystemTipItemBinder extends BindingItemAdapter<SystemTipItem, AiHelpItemBinding> {

    @Override
    public final int getLayoutId() {
        return R.layout.warning_tip;
    }

    @Override
    public final int getVariableId() {
        // The label is filled by hand in bindItem below, not through this id.
        return 0;
    }

    @Override
    public final void bindItem(BindingViewHolder<AiHelpItemBinding> holder, SystemTipItem item) {
        super.bindItem(holder, item);
        Message stored = item.getMessage();
        // A missing message or a missing "text" key both give null text, which leaves the label
        // empty; any other value is shown with String.valueOf, so 5 shows as "5".
        Object text = stored == null ? null : stored.valueForKey("text");
        holder.binding.label.setText(text == null ? null : String.valueOf(text));
    }
}
