/*
 * Binds ReplyItem rows in the reply list. Clicks are forwarded to the listener with the row's
 * item, and a subtitle reflects the item's review status.
 */
package app.peldario;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvavan.chat.App;
import com.lorvavan.chat.ui.widgets.ItemClickCallback;
import com.mumu.videochat.R;

import app.binding.BindingItemAdapter;
import app.binding.BindingViewHolder;
import app.databinding.ActionRowBinding;

public final class ReplyItemAdapter extends BindingItemAdapter<ReplyItem, ActionRowBinding> {
    public final ItemClickCallback listener;

    public ReplyItemAdapter(ItemClickCallback listener) {
        this.listener = listener;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_reply;
    }

    @Override
    public int getVariableId() {
        return 33;
    }

    @Override
    public BindingViewHolder c(LayoutInflater inflater, ViewGroup viewGroup) {
        return super.createBindingHolder(inflater, viewGroup);
    }

    @Override
    public BindingViewHolder<ActionRowBinding> createBindingHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        return super.createBindingHolder(inflater, viewGroup);
    }

    @Override
    public void b(BindingViewHolder<ActionRowBinding> holder, ReplyItem bean) {
        super.b(holder, bean);
        ActionRowBinding binding = holder.binding;
        // A new listener is set on every bind, so the click always carries the bean currently
        // bound to this row.
        binding.setVariable(48, (View.OnClickListener) view -> listener.onItemClick(bean));
        int status = bean.status;
        TextView subtitleView = binding.subtitleView;
        // Status -1 and 0 show the rejected text, 1 shows the in-progress text, and 2 hides the
        // subtitle. Any other value leaves the subtitle as it was last set, which on a recycled
        // row can be another item's text and color.
        switch (status) {
            case -1:
            case 0:
                // Text comes from App.instance resources rather than the row's context.
                subtitleView.setText(App.instance.getResources().getString(R.string.reply_review_rejected));
                subtitleView.setTextColor(Color.parseColor("#FFFE2A3A"));
                subtitleView.setVisibility(View.VISIBLE);
                break;
            case 1:
                subtitleView.setText(App.instance.getResources().getString(R.string.reply_review_on_progress));
                subtitleView.setTextColor(Color.parseColor("#FFFF772F"));
                subtitleView.setVisibility(View.VISIBLE);
                break;
            case 2:
                subtitleView.setVisibility(View.GONE);
                break;
        }
    }
}
