/*
 * Gathers the views of the chat screen for its concrete binding and binds no data itself.
 * Twenty-three views and one nested binding arrive through the constructor and are stored as final
 * fields, and several are stored a second time under another name that refers to the same object.
 * Further views are looked up by id under the root with findViewById once the base constructor has
 * run. The free-message bar gets its own ConsumeFreeMessageRemainItemBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.chat.content.MessageChatRecycleView;
import com.lorvavan.chat.module.chat.footer.MessageChatUserFooter;
import com.lorvavan.chat.module.chat.footer.gift.MessageGiftsView;
import com.lorvavan.chat.module.chat.footer.sticker.EmojisView;
import com.lorvavan.chat.module.chat.header.MessageChatHeader;
import com.lorvavan.chat.ui.widgets.FloatLayout;
import com.lorvavan.chat.ui.widgets.HollowLayout;

public abstract class ChatFragmentBinding extends ViewDataBinding {

    /** Views the screens reach by these names; found by id under the root. */
    public final android.widget.LinearLayout inputOptionsBar;
    public final MessageChatUserFooter inputView; // = userFooter, under the name the chat screen uses
    public final android.widget.FrameLayout morePanel;
    public final android.widget.LinearLayout recordIdleLayout;
    public final android.widget.ImageView recordStateIcon;
    public final android.widget.TextView recordStateText;
    public final android.widget.LinearLayout recordingLayout;
    public final android.widget.TextView replyListButton;
    public final android.widget.FrameLayout stickerContent;
    public final android.view.View translateGuide;
    /** The free-message bar, an included consume_free_message_remain_item. */
    public final databinding.ConsumeFreeMessageRemainItemBinding freeMessageBar;
    public final android.widget.FrameLayout footerLayout;
    public final android.widget.FrameLayout popupContainer;
    /**
     * This field is typed as plain View, so any view class under top_tip_view is accepted without
     * a cast error; the same holds for the other View-typed lookups.
     */
    public final android.view.View topTipView;
    public final android.view.View statusBarView;
    public final ConstraintLayout warningContainer;
    public final android.widget.ImageView sendButton;
    public final android.view.View bottomTipView;
    public final android.view.View replyEntry;
    public final android.view.View recordingTip;
    public final android.view.View countdownLayout;
    public final android.widget.TextView countdownText;
    public final android.view.View recordCancelLayout;
    public final android.widget.ImageView recordImage;
    public final android.widget.TextView recordText;
  /**
   * Every argument is stored as given, with no null checks, so a missing view only shows up when a
   * screen uses the field.
   */
  public ChatFragmentBinding(Object _bindingComponent, View _root,TextView headerTitle
    ,MessageChatUserFooter userFooter
    ,MessageGiftsView giftsView
    ,MessageChatHeader chatHeader
    ,EmojisView emojisView
    ,ConstraintLayout rootLayout
    ,TextView noticeText
    ,LinearLayout bottomLayout
    ,CardView cardView
    ,FloatLayout floatLayout
    ,LinearLayout messageLayout
    ,FrameLayout frameTop
    ,TextView counterText
    ,HollowLayout hollowLayout
    ,TwoButtonBinding2 noticeBinding
    ,ImageView closeIcon
    ,TextView hintText
    ,FrameLayout frameBottom
    ,MessageChatRecycleView messageList
    ,FrameLayout frameCenter
    ,Space spacer
    ,ConstraintLayout contentLayout
    ,FrameLayout frameOverlay
    ,ImageView overlayIcon ) {
    super((View) _root, (int) 1, (Object) _bindingComponent);
    // findViewById searches the whole tree under the root, so these views may sit inside included
    // layouts. Each field is null when no view has the id, and a view of another class under the
    // id makes the assignment throw ClassCastException while the binding is built.
    this.inputOptionsBar = _root.findViewById(com.mumu.videochat.R.id.input_options_bar);
    this.morePanel = _root.findViewById(com.mumu.videochat.R.id.more_panel);
    this.recordIdleLayout = _root.findViewById(com.mumu.videochat.R.id.record_idle_layout);
    this.recordStateIcon = _root.findViewById(com.mumu.videochat.R.id.record_state_icon);
    this.recordStateText = _root.findViewById(com.mumu.videochat.R.id.record_state_text);
    this.recordingLayout = _root.findViewById(com.mumu.videochat.R.id.recording_layout);
    this.replyListButton = _root.findViewById(com.mumu.videochat.R.id.btn_reply_list);
    this.stickerContent = _root.findViewById(com.mumu.videochat.R.id.sticker_content);
    this.translateGuide = _root.findViewById(com.mumu.videochat.R.id.translate_guide);
    // The bar's views are reached through that nested binding, not through fields of this class.
    this.freeMessageBar = androidx.databinding.DataBindingUtil.bind(_root.findViewById(com.mumu.videochat.R.id.free_message_bar));
    this.footerLayout = _root.findViewById(com.mumu.videochat.R.id.footer_layout);
    this.popupContainer = _root.findViewById(com.mumu.videochat.R.id.popup_container);
    this.topTipView = _root.findViewById(com.mumu.videochat.R.id.top_tip_view);
    this.statusBarView = _root.findViewById(com.mumu.videochat.R.id.status_bar_view);
    this.warningContainer = _root.findViewById(com.mumu.videochat.R.id.warning_container);
    this.sendButton = _root.findViewById(com.mumu.videochat.R.id.send_button);
    this.bottomTipView = _root.findViewById(com.mumu.videochat.R.id.bottom_tip_view);
    this.replyEntry = _root.findViewById(com.mumu.videochat.R.id.reply_entry);
    this.recordingTip = _root.findViewById(com.mumu.videochat.R.id.recording_tip);
    this.countdownLayout = _root.findViewById(com.mumu.videochat.R.id.countdown_layout);
    this.countdownText = _root.findViewById(com.mumu.videochat.R.id.countdown_text);
    this.recordCancelLayout = _root.findViewById(com.mumu.videochat.R.id.record_cancel_layout);
    this.recordImage = _root.findViewById(com.mumu.videochat.R.id.record_image);
    this.recordText = _root.findViewById(com.mumu.videochat.R.id.record_text);
  // The constructor arguments are stored from here on. Each alias below reads its source field, so
  // the source must be assigned first: reading a blank final field before its assignment does not
  // compile.
  this.headerTitle = headerTitle;
  this.userFooter = userFooter;
  // chatFooter and inputView copy the same reference, so all three names always point to one
  // footer. Changing one of these assignments without the others would split them.
  this.chatFooter = this.userFooter;
  this.inputView = this.userFooter;
  this.giftsView = giftsView;
  this.chatHeader = chatHeader;
  this.emojisView = emojisView;
  this.stickerPanel = this.emojisView;
  this.rootLayout = rootLayout;
  this.noticeText = noticeText;
  this.bottomLayout = bottomLayout;
  this.cardView = cardView;
  this.floatLayout = floatLayout;
  // floatView, messageContainer, guideView, stickerPanel and dispatchLayout follow the same rule
  // as chatFooter: one object under two names.
  this.floatView = this.floatLayout;
  this.messageLayout = messageLayout;
  this.messageContainer = this.messageLayout;
  this.frameTop = frameTop;
  this.counterText = counterText;
  this.hollowLayout = hollowLayout;
  this.guideView = this.hollowLayout;
  // noticeBinding is a nested TwoButtonBinding2 object, not a view; its views are reached through
  // it.
  this.noticeBinding = noticeBinding;
  this.closeIcon = closeIcon;
  this.hintText = hintText;
  this.frameBottom = frameBottom;
  this.messageList = messageList;
  // dispatchLayout and messageList always hold the same MessageChatRecycleView, so code using
  // either name sees the same list.
  this.dispatchLayout = this.messageList;
  this.frameCenter = frameCenter;
  this.spacer = spacer;
  this.contentLayout = contentLayout;
  this.frameOverlay = frameOverlay;
  this.overlayIcon = overlayIcon;
  }
  /**
   * The fields from here on are the constructor arguments and their aliases. All are final, so
   * none can be replaced after construction.
   */
  public final TextView headerTitle;
  public final MessageChatUserFooter userFooter;
  public final MessageChatUserFooter chatFooter; // = userFooter, under the name the screens use
  public final MessageGiftsView giftsView;
  public final MessageChatHeader chatHeader;
  public final EmojisView emojisView;
  public final EmojisView stickerPanel; // = emojisView, under the name the screens use
  public final ConstraintLayout rootLayout;
  public final TextView noticeText;
  public final LinearLayout bottomLayout;
  public final CardView cardView;
  public final FloatLayout floatLayout;
  public final FloatLayout floatView; // = floatLayout, under the name the screens use
  public final LinearLayout messageLayout;
  public final LinearLayout messageContainer; // = messageLayout, under the name the screens use
  public final FrameLayout frameTop;
  public final TextView counterText;
  public final HollowLayout hollowLayout;
  public final HollowLayout guideView; // = hollowLayout, under the name the screens use
  public final TwoButtonBinding2 noticeBinding;
  public final ImageView closeIcon;
  public final TextView hintText;
  public final FrameLayout frameBottom;
  public final MessageChatRecycleView messageList;
  public final MessageChatRecycleView dispatchLayout; // = messageList, under the name the screens use
  public final FrameLayout frameCenter;
  public final Space spacer;
  public final ConstraintLayout contentLayout;
  public final FrameLayout frameOverlay;
  public final ImageView overlayIcon;
}
