package videocallitem;

import com.mumu.videochat.R;

import app.binding.BindingViewHolder;
import app.chat.item.MissedCallsClickListener;
import app.chat.viewtype.BaseMessageBinder;
import app.databinding.VideoCallBinding;
import chatmodel.VideoCallMessage;
import co.weldania.core.dao.Message;
import listener.MessageActionListener;

/**
 * Binds a sent video call record: the title says whether the call was rejected or ended;
 * the card routes clicks and long clicks to the listener.
 */
public final class SenderVideoCallItem extends BaseMessageBinder<VideoCallMessage, VideoCallBinding> {

    public SenderVideoCallItem(MessageActionListener listener) {
        super(listener);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_send_video_call;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final void bindItem(BindingViewHolder<VideoCallBinding> holder, VideoCallMessage item) {
        super.bindItem(holder, item);
        VideoCallBinding binding = holder.binding;
        // CallHistoryRecorder stores "rejected" = "true" on the call record of a rejected call.
        Message stored = item.getMessage();
        boolean rejected = stored != null && "true".equals(String.valueOf(stored.valueForKey("rejected")));
        binding.title.setText(rejected ? R.string.call_rejected : R.string.video_call_end_tips);
        binding.missedCalls.setOnClickListener(new MissedCallsClickListener());
        binding.card.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item, v);
            }
        });
        binding.card.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onItemLongClick(item, v);
            }
            return listener != null;
        });
    }
}
