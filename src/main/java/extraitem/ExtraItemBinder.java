/*
 * Binds the notice row. The text comes from the constructor, not the item, and the button removes
 * this very item from the adapter's shared list.
 */
package extraitem;

import com.mumu.videochat.R;

import app.binding.BindingItemAdapter;
import app.binding.BindingViewHolder;
import app.databinding.NoticeDialogBinding;
import chatmodel.ExtraItem;

/**
 * The notice row under the chat: shows the adapter's extra notice; "got it" takes the row away.
 */
public final class ExtraItemBinder extends BindingItemAdapter<ExtraItem, NoticeDialogBinding> {

    public final String notice;

    public ExtraItemBinder(String notice) {
        this.notice = notice;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_show_notice;
    }

    @Override
    public final int getVariableId() {
        // No layout variable is used; bindItem sets the label text on the binding directly.
        return 0;
    }

    @Override
    public final void bindItem(BindingViewHolder<NoticeDialogBinding> holder, ExtraItem item) {
        super.bindItem(holder, item);
        holder.binding.labelView.setText(notice);
        holder.binding.actionButton.setOnClickListener(v -> {
            // The position is looked up at tap time because earlier removals shift indexes; -1
            // means the row is already gone, so a repeat tap does nothing.
            int position = getAdapter().getItems().indexOf(item);
            if (position >= 0) {
                getAdapter().getItems().remove(item);
                getAdapter().notifyItemRemoved(position);
            }
        });
    }
}
