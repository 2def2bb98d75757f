package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.chat.content.MessageChatRecycleView;
import com.lorvavan.chat.module.chat.footer.MessageChatAnchorFooter;
import com.lorvavan.chat.module.chat.footer.gift.MessageGiftsView;
import com.lorvavan.chat.module.chat.footer.sticker.EmojisView;
import com.lorvavan.chat.module.chat.header.MessageChatHeader;
import com.lorvavan.chat.ui.widgets.FloatLayout;

/**
 * Base for the chat screen binding. It holds every view the layout exposes, plus the included
 * profile card binding.
 */
public abstract class ChatBinding extends ViewDataBinding {

    /** Views the screens reach by these names; found by id under the root. */
    public final android.widget.FrameLayout giftPanel;
    public final android.widget.LinearLayout idleView;
    public final android.widget.ImageView recordStateIcon;
    public final android.widget.TextView recordStateText;
    public final android.widget.LinearLayout recordingView;

    public final MessageChatAnchorFooter footer;
    public final MessageGiftsView gifts;
    public final MessageChatHeader header;
    public final EmojisView emojis;
    public final EmojisView stickerPanel; // = emojis, under the name the screens use
    /**
     * A RelativeLayout from the layout. It is a different object from the view passed in as the
     * binding root.
     */
    public final RelativeLayout root;
    public final TextView tvUnread;
    public final LinearLayout layoutBottom;
    public final FloatLayout floatLayout;
    public final LinearLayout layoutTop;
    public final FrameLayout flOverlay;
    /**
     * A nested binding for an included layout, not a view.
     */
    public final ProfileCardsBinding profileCards;
    public final ImageView ivBadge;
    public final TextView tvBadge;
    public final FrameLayout flPanel;
    public final MessageChatRecycleView recycleView;
    public final FrameLayout flLeft;
    public final FrameLayout flRight;
    public final TextView tvStatus;
    public final ImageView ivIcon;

    public ChatBinding(Object bindingComponent, View view, MessageChatAnchorFooter footer, MessageGiftsView gifts,
            MessageChatHeader header, EmojisView emojis, RelativeLayout root, TextView tvUnread,
            LinearLayout layoutBottom, FloatLayout floatLayout, LinearLayout layoutTop, FrameLayout flOverlay,
            ProfileCardsBinding profileCards, ImageView ivBadge, TextView tvBadge, FrameLayout flPanel,
            MessageChatRecycleView recycleView, FrameLayout flLeft, FrameLayout flRight, TextView tvStatus,
            ImageView ivIcon) {
        // Passes 1 as the count, where bindings here without a nested binding pass 0. The view
        // parameter, not the root field, becomes the binding root.
        super(view, 1, bindingComponent);
        this.giftPanel = view.findViewById(com.mumu.videochat.R.id.gift_panel);
        this.idleView = view.findViewById(com.mumu.videochat.R.id.idle_view);
        this.recordStateIcon = view.findViewById(com.mumu.videochat.R.id.record_state_icon);
        this.recordStateText = view.findViewById(com.mumu.videochat.R.id.record_state_text);
        this.recordingView = view.findViewById(com.mumu.videochat.R.id.recording_view);

        this.footer = footer;
        this.gifts = gifts;
        this.header = header;
        this.emojis = emojis;
        this.stickerPanel = this.emojis;
        this.root = root;
        this.tvUnread = tvUnread;
        this.layoutBottom = layoutBottom;
        this.floatLayout = floatLayout;
        this.layoutTop = layoutTop;
        this.flOverlay = flOverlay;
        this.profileCards = profileCards;
        this.ivBadge = ivBadge;
        this.tvBadge = tvBadge;
        this.flPanel = flPanel;
        this.recycleView = recycleView;
        this.flLeft = flLeft;
        this.flRight = flRight;
        this.tvStatus = tvStatus;
        this.ivIcon = ivIcon;
    }
}
