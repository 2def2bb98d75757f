/*
 * Binds ReplyItem rows in the edit list and sends each row's click to the listener together with
 * that row's item. Both holder-creating overrides just return the base class's holder.
 */
package app.peldario;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavan.chat.ui.widgets.ItemClickCallback;
import com.mumu.videochat.R;

import app.binding.BindingItemAdapter;
import app.binding.BindingViewHolder;
import app.databinding.ListItemBinding;

public final class ReplyEditAdapter extends BindingItemAdapter<ReplyItem, ListItemBinding> {
    public final ItemClickCallback listener;

    public ReplyEditAdapter(ItemClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getVariableId() {
        return 33;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_reply_edit;
    }

    @Override
    public void b(BindingViewHolder<ListItemBinding> holder, ReplyItem bean) {
        super.b(holder, bean);
        // Each bind installs a new listener that captures this row's bean, so a recycled view
        // reports the item it currently shows.
        holder.binding.setVariable(48, (View.OnClickListener) view -> listener.onItemClick(bean));
    }

    @Override
    public BindingViewHolder c(LayoutInflater inflater, ViewGroup parent) {
        return super.createBindingHolder(inflater, parent);
    }

    @Override
    public BindingViewHolder<ListItemBinding> createBindingHolder(LayoutInflater inflater, ViewGroup parent) {
        return super.createBindingHolder(inflater, parent);
    }
}
