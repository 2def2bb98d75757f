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

    public final MessageChatAnchorFooter footer;
    public final MessageGiftsView gifts;
    public final MessageChatHeader header;
    public final EmojisView emojis;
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

        this.footer = footer;
        this.gifts = gifts;
        this.header = header;
        this.emojis = emojis;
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
