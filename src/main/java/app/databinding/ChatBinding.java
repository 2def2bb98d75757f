/*
 * Collects the chat screen's views into final fields for callers: header, message list, footer,
 * gift and emoji panels, overlays and a nested profile-cards binding. Views passed to the
 * constructor are stored once, and many are stored again under an alias name. A further set is
 * looked up by id under the binding's root view. No data is bound here; the class only fixes which
 * object each name refers to, so every alias and its original always point at the same view.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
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

public abstract class ChatBinding extends ViewDataBinding {

    /** Views the screens reach by these names; found by id under the root. */
    public final android.widget.LinearLayout idleView;
    public final android.widget.ImageView recordStateIcon;
    public final android.widget.TextView recordStateText;
    public final android.widget.LinearLayout recordingView;

    public final MessageChatAnchorFooter footer;
    public final MessageGiftsView gifts;
    public final MessageGiftsView giftPanel; // = gifts, under the name the footer uses
    public final MessageChatHeader header;
    public final EmojisView emojis;
    public final EmojisView stickerPanel; // = emojis, under the name the screens use
    public final RelativeLayout root;
    public final TextView tvUnread;
    public final LinearLayout layoutBottom;
    public final FloatLayout floatLayout;
    public final LinearLayout layoutTop;
    public final FrameLayout flOverlay;
    /**
     * Another binding object passed in. Its own views are reached through it, not through fields
     * on this class.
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
    /** The same views under the names the anchor chat screen uses. */
    public final ProfileCardsBinding rewardSmsLayout; // = profileCards
    public final MessageChatAnchorFooter inputFooter; // = footer
    public final MessageChatHeader chatHeader; // = header
    public final FloatLayout floatView; // = floatLayout
    public final MessageChatRecycleView messageList; // = recycleView
    public final RelativeLayout contentLayout; // = root
    /** Views of the anchor chat screen found by id under the root. */
    public final View keyboardPlaceholder;
    /**
     * The same object as keyboardPlaceholder, so it is null whenever that lookup finds nothing.
     */
    public final View content; // = keyboardPlaceholder
    public final View recordHint;
    public final View recordTimerLayout;
    public final TextView recordTimerText;
    public final View cancelLayout;
    public final ImageView cancelImage;
    public final TextView cancelText;
    public final ImageView sendButton;
    public final ViewGroup rewardRoot;
    public final TextView numberCost;

    /**
     * The views arrive already found. The view argument is the root given to the superclass and
     * searched by the findViewById calls. The root argument is a separate RelativeLayout that is
     * stored as a field.
     */
    public ChatBinding(Object bindingComponent, View view, MessageChatAnchorFooter footer, MessageGiftsView gifts,
            MessageChatHeader header, EmojisView emojis, RelativeLayout root, TextView tvUnread,
            LinearLayout layoutBottom, FloatLayout floatLayout, LinearLayout layoutTop, FrameLayout flOverlay,
            ProfileCardsBinding profileCards, ImageView ivBadge, TextView tvBadge, FrameLayout flPanel,
            MessageChatRecycleView recycleView, FrameLayout flLeft, FrameLayout flRight, TextView tvStatus,
            ImageView ivIcon) {
        super(view, 1, bindingComponent);
        // findViewById searches view and its descendants and returns null when no view has the id.
        // Each looked-up field can therefore be null for a layout that lacks that id, so check it
        // before use.
        this.idleView = view.findViewById(com.mumu.videochat.R.id.idle_view);
        this.recordStateIcon = view.findViewById(com.mumu.videochat.R.id.record_state_icon);
        this.recordStateText = view.findViewById(com.mumu.videochat.R.id.record_state_text);
        this.recordingView = view.findViewById(com.mumu.videochat.R.id.recording_view);

        this.footer = footer;
        this.gifts = gifts;
        this.giftPanel = this.gifts;
        this.header = header;
        this.emojis = emojis;
        this.stickerPanel = this.emojis;
        // root holds the RelativeLayout argument, not the view passed to the superclass;
        // contentLayout below is the same object.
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
        // These six aliases take the constructor arguments directly, which gives the same objects
        // as the fields set above.
        this.rewardSmsLayout = profileCards;
        this.inputFooter = footer;
        this.chatHeader = header;
        this.floatView = floatLayout;
        this.messageList = recycleView;
        this.contentLayout = root;
        // Each lookup is independent, so a missing id leaves only its own field null. content is
        // copied from keyboardPlaceholder after that lookup, so it mirrors the lookup's result.
        this.keyboardPlaceholder = view.findViewById(com.mumu.videochat.R.id.keyboard_placeholder);
        this.content = this.keyboardPlaceholder;
        this.recordHint = view.findViewById(com.mumu.videochat.R.id.record_hint);
        this.recordTimerLayout = view.findViewById(com.mumu.videochat.R.id.record_timer_layout);
        this.recordTimerText = view.findViewById(com.mumu.videochat.R.id.record_timer_text);
        this.cancelLayout = view.findViewById(com.mumu.videochat.R.id.cancel_layout);
        this.cancelImage = view.findViewById(com.mumu.videochat.R.id.cancel_image);
        this.cancelText = view.findViewById(com.mumu.videochat.R.id.cancel_text);
        this.sendButton = view.findViewById(com.mumu.videochat.R.id.send_button);
        this.rewardRoot = view.findViewById(com.mumu.videochat.R.id.reward_root);
        this.numberCost = view.findViewById(com.mumu.videochat.R.id.number_cost);
    }
}
