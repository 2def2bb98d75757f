/*
 * Binds a VideoCallItem into the received video-call card layout. bindItem sets the missed-calls
 * title from resources, sends missed-calls clicks to the peer profile, and attaches click and
 * long-press listeners to the card that report the item back through this holder's listener.
 */
package app.chat.item;

import app.binding.BindingViewHolder;
import app.chat.viewtype.BaseMessageBinder;
import app.databinding.VideoCallBinding;

import com.lorvavan.chat.module.chat.content.AbsMessageFragment;
import com.mumu.videochat.R;

import app.chat.model.VideoCallItem;

public final class VideoCallViewHolder extends BaseMessageBinder<VideoCallItem, VideoCallBinding> {

    public VideoCallViewHolder(final AbsMessageFragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_item_receiver_video_call;
    }

    @Override
    public int getVariableId() {
        return 40;
    }

    @Override
    public void bindItem(final BindingViewHolder<VideoCallBinding> h, final VideoCallItem item) {
        super.bindItem(h, item);
        final VideoCallBinding binding = h.binding;
        // Resolved through the item view's context on every bind.
        binding.title.setText(h.itemView.getContext().getResources().getString(R.string.missed_calls));
        binding.missedCalls.setOnClickListener(new MissedCallsClickListener());
        // Both card listeners capture this item, so rebinding a recycled view replaces them with
        // ones for the new item.
        binding.card.setOnClickListener(new VideoCallClickListener(this, item));
        final VideoCallLongClickListener longClickListener = new VideoCallLongClickListener(this, item);
        binding.card.setOnLongClickListener(longClickListener);
    }
}
