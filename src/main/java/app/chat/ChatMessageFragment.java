/*
 * Chat screen for one conversation: it loads the thread and the partner's prices, builds the
 * header, message list, footer input, sticker and gift panels, then sends, resends and charges
 * messages against the locally cached account. Footer input arrives through onItemChanged, which
 * picks a send call by input type and then calls deductBalance; failed sends come back through
 * showMessage, which refunds the same local balance. InputController, created in initChatUi, holds
 * the keyboard and panel state shared by onHeightChanged, openGiftPanel and closePanels.
 * scrollToBottom must run before initChatUi, which reads unitPrice. Listeners and subscriptions
 * set up in initChatUi, startSmsPolling and onActivityCreated are released in onDestroy.
 */
package app.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.types.AnchorVideoInfo;

import com.lorvavan.chat.App;
import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.module.api.ApiCallbackDispatcher;
import com.lorvavan.chat.module.api.ApiHelper;
import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.billing.util.BillingTracker;
import com.lorvavan.chat.module.camera.CameraActivity;
import com.lorvavan.chat.module.chat.content.AbsMessageFragment;
import com.lorvavan.chat.module.chat.footer.gift.MessageGiftsView;
import com.lorvavan.chat.module.chat.model.UnlockMessageModel;
import com.lorvavan.chat.module.dialog.BalanceNotEnoughDialog;
import com.lorvavan.chat.module.dialog.BlockedUserChecker;
import com.lorvavan.chat.module.dialog.CoinsNotEnoughDialog;
import com.lorvavan.chat.module.dialog.ReportDialogFragment;
import com.lorvavan.chat.module.display.DisplayPictureActivity;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.module.mine.VideoActivity;
import com.lorvavan.chat.module.notify.NotifyRequestDialogActivity;
import com.lorvavan.chat.module.notify.SmsPollFunction;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.DensityHelper;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.KeyboardHeightListener;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import io.reactivex.internal.functions.Functions;
import app.analytics.AnalyticsEvents;
import app.databinding.ChatFragmentBinding;
import app.databinding.DualTextBinding;
import app.databinding.SingleTextBinding;
import callables.DeferredTask;
import chatlist.AnchorNavigator;
import clicks.FragmentClickListener;
import params.EventParams;
import app.net.DataSourceHolder;
import disposal.DisposeHelper;
import download.DownloadManager;
import activity.EntryBase;
import app.gift.ActivityHolder;
import app.gift.ActivityEntryHolder;
import types.EntryType;
import gift.cache.GiftPropCache;
import homekey.HomeKeyManager;
import app.peldario.AddReplyDialog;
import app.peldario.LiveStateObserver;
import app.peldario.PeldaRioUtils;
import input.PictureInput;
import input.PropInput;
import store.RefreshableItemListener;
import input.InputItem;
import input.StickerInput;
import input.TextInput;
import input.VideoInput;
import input.VoiceInput;
import model.AskForAnchorMessage;
import items.FreeMessageTip;
import model.GiftMessage;
import chatmodel.PictureMessage;
import items.ReceivedVideoInvite;
import model.StickerMessage;
import items.TextMessage;
import items.VideoChatInvite;
import items.VideoMessage;
import items.VoiceMessage;
import mainthread.MainScheduler;
import app.chat.protocol.ChatMessage;
import app.chat.protocol.MessageType;
import app.chat.protocol.SendStatus;
import app.notification.NotificationPermissionChecker;
import observers.Subscription;
import operators.DeferredStream;
import operators.JustStream;
import operators.MappedStream;
import operators.WrappedStream;
import prefs.PreferenceManager;
import question.PopupDismissCallback;
import question.QuestionButtonClickListener;
import question.ReplyPopup;
import question.ReplyPopupView;
import question.StoryQuestionItem;
import reactive.EventStream;
import recordstate.RecordStateListener;
import rxutil.LogErrorConsumer;
import schedulers.SchedulerPool;
import sendgate.ChatSendGate;
import app.chat.message.AppContext;
import app.chat.message.GiftItemMapper;
import app.chat.message.PictureItemMapper;
import app.chat.message.StickerItemMapper;
import app.chat.message.VideoItemMapper;
import sender.VideoMessageHelper;
import app.chat.message.VoiceItemMapper;
import sensitive.SensitiveFlags;
import session.AccountManager;
import session.MainInfoListener;
import session.SessionManager;
import message.TextMessageSource;
import app.chat.thread.ChatThread;
import tracking.EventTracker;
import animation.RecordingAnimations;
import voice.VoiceRecordCallback;
import voice.VoiceRecordListener;
import voice.VoiceRecorder;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChatMessageFragment extends AbsMessageFragment<ChatFragmentBinding> implements
        KeyboardHeightListener.OnHeightChangedListener,
        MainInfoListener,
        RefreshableItemListener,
        HomeKeyManager.HomeKeyListener {

    /** Read by the listeners of this screen before they touch it; never set. */
    public static int unusedIndex;

    /**
     * Partner prices. scrollToBottom seeds defaults, and initChatUi, every resend branch and the
     * failed-send refund read msgChatPrice from it, so it must be set before the thread loads.
     */
    public VCProto.UnitPrice unitPrice;
    /**
     * Keyboard and panel state shared with the footer view and with the message list's touch
     * events.
     */
    public InputController inputController;
    /**
     * The camera the footer's picture button opens (InputController.openCamera): a photo, which
     * its crop writes to cameraPhoto, goes out as the picture the gate let through; a video
     * (result type 2) goes out as a video at the same price.
     */
    public final ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onCameraResult);
    /**
     * The story question popup from showStoryQuestion; it is dismissed and cleared before a new
     * one is shown and in onDestroy.
     */
    public ReplyPopup replyPopup;
    /**
     * Extra footer height, 60dp, that openGiftPanel adds under the gift panel on top of the
     * keyboard height.
     */
    public final int inputPadding = DeviceInfo.dpToPx(60);
    /**
     * Last keyboard visibility reported to onHeightChanged.
     */
    public boolean keyboardVisible = false;
    /**
     * updateFreeMessageBar shows the free-message bar only while this is true.
     */
    public boolean freeMessageEnabled = true;
    /**
     * The five-second poll from startSmsPolling; disposed when the screen becomes invisible and in
     * onDestroy.
     */
    public Subscription smsPollSubscription = null;
    /**
     * Set by the first onSendFinished so that the immediate SMS sync request is made at most once
     * per fragment.
     */
    public boolean smsRequested = false;
    /**
     * The delayed request from scheduleSmsRequest; onSendFinished disposes it when it makes the
     * request itself.
     */
    public Subscription smsRequestSubscription = null;
    /**
     * Subscription of the reply-state query started in initChatUi; disposed in onDestroy.
     */
    public Subscription anchorSubscription = null;
    /**
     * Subscription state seen last; onMainInfoChanged compares against it so the list is redrawn
     * only when the state flips.
     */
    public boolean hasSubscription = SessionManager.isSubscribed();
    /**
     * Registered with BillingTracker in onActivityCreated and removed in onDestroy.
     */
    public final PaymentResultCallback billingListener = new PaymentResultCallback(this);

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_message_content;
    }

    @Override
    public final void scrollToBottom() {
        String jid = this.targetJid;
        // Seeds unitPrice with defaults: message price 1, video price -1 (getPrice then returns
        // -1), VIP price 100. It then asks for the partner's account info, with the result going
        // to AnchorPriceCallback, and starts loading the thread.
        VCProto.UnitPrice price = new VCProto.UnitPrice();
        price.msgChatPrice = 1;
        price.videoChatPrice = -1;
        price.vipChatPrice = 100;
        price.jid = jid;
        unitPrice = price;
        LiveUtils.requestAccountInfo(bindToLifecycle(), this.targetJid, new AnchorPriceCallback(this));
        loadThread();
    }

    /**
     * Charges a send against the locally cached account through SessionManager. Nothing is charged
     * for VIP accounts or while o_2.l() is true. A free send takes one from freeMsgsBalance and
     * adds one to the stored free_message_use_count. A paid send subtracts amount from
     * gemsBalance: 50 gems with an amount of 1 leaves 49. showMessage undoes either charge when
     * the send fails.
     */
    public static void deductBalance(int amount, boolean isFreeMessage) {
        if (!AccountManager.getInstance().isVip() && !androidx.activity.o_2.l()) {
            if (isFreeMessage) {
                VCProto.AccountInfo accountInfo = AccountManager.getInstance().getAccountInfo();
                if (accountInfo != null && accountInfo.userAccount != null) {
                    accountInfo.userAccount.freeMsgsBalance--;
                    SessionManager.getInstance().updateAccountInfo(accountInfo);
                }
                // The preference setter takes the value first and the key second.
                PreferenceManager.getInstance().putInt(
                        PreferenceManager.getInstance().getInt("free_message_use_count") + 1, "free_message_use_count");
            } else {
                long gems = amount;
                VCProto.AccountInfo accountInfo = AccountManager.getInstance().getAccountInfo();
                if (accountInfo != null && accountInfo.userAccount != null) {
                    accountInfo.userAccount.gemsBalance -= gems;
                    SessionManager.getInstance().updateAccountInfo(accountInfo);
                }
            }
        }
    }

    @Override
    public final void onItemClick(ChatMessage item, View itemView) {
        // Handles a tap according to the message class. Paid pictures and locked videos go through
        // the unlock dialog, with a task that opens the media; unlocked media opens directly.
        if (item instanceof PictureMessage) {
            PictureMessage picModel = (PictureMessage) item;
            // Sent and received pictures use different view ids inside the row; the chosen view is
            // passed to DisplayPictureActivity.start.
            View pictureView = itemView.findViewById(picModel.type == MessageType.SentPicture ? R.id.sned_pic : R.id.receiver_picture);
            if (picModel.getMessage().isNeedPay()) {
                UnlockMessageModel unlockMessageModel = new UnlockMessageModel(picModel.unlockPrice, picModel.messageId, targetJid, picModel.mediaId, "private_img", picModel.thumbUrl);
                PictureClickTask task = new PictureClickTask(this, item, pictureView, picModel, itemView);
                showUnlockDialog(unlockMessageModel, task);
            } else {
                DisplayPictureActivity.start(getContext(), pictureView, picModel.mediaUrl);
            }
        } else if (item instanceof VideoChatInvite) {
            startVideoChat(chatType);
        } else if (item instanceof GiftMessage) {
            // Tapping a gift message sends the same prop again through the gift panel. An unknown
            // prop id gives null, which resendProp ignores.
            resendProp(LiveUtils.findPropById(((GiftMessage) item).propId));
        } else if (item instanceof ReceivedVideoInvite) {
            EventTracker.track("star_jid", targetJid, "targetJid",
                    myJid, "event_user_receive_video_invite_click_videochat");
            startVideoChat("invite_video_chat");
        } else if (item instanceof VideoMessage) {
            VideoMessage videoModel = (VideoMessage) item;
            if (videoModel.locked) {
                UnlockMessageModel unlockVideoMessageModel = new UnlockMessageModel(videoModel.unlockPrice, videoModel.messageId, targetJid, videoModel.mediaId, "private_video", videoModel.thumbUrl);
                VideoClickTask videoClickTask = new VideoClickTask(this, videoModel, itemView);
                showUnlockDialog(unlockVideoMessageModel, videoClickTask);
            } else {
                AnchorVideoInfo videoInfo = VideoMessageHelper.toAnchorVideoInfo(videoModel);
                VideoActivity.start(getContext(), videoInfo, targetJid, "message");
            }
        } else if (item instanceof AskForAnchorMessage) {
            AskForAnchorMessage askGiftModel = (AskForAnchorMessage) item;
            // An ask that has already been answered is ignored, so a second tap cannot send a
            // second gift.
            if (askGiftModel.replied) {
                return;
            }
            AnalyticsEvents.logAskGiftClick(askGiftModel, targetJid, "chatroom");
            MessageGiftsView giftsView = binding.giftsView;
            VCProto.VPBProp currentProp = null;
            // Linear search for the prop whose id matches the ask. currentProp stays null when
            // nothing matches, and it is still passed to the gift view.
            Iterator<VCProto.VPBProp> propIterator = LiveUtils.getAllProps().iterator();
            while (propIterator.hasNext()) {
                VCProto.VPBProp prop = propIterator.next();
                if (TextUtils.equals(askGiftModel.propId, prop.id)) {
                    currentProp = prop;
                    break;
                }
            }
            // Only a successful send marks the ask as replied. The flag is also written under
            // message-reply on the database entity, and then the whole list is redrawn.
            boolean success = giftsView.sendGiftByClickAskForAnchor(currentProp);
            if (success) {
                askGiftModel.replied = true;
                Message dbMessage = item.getMessage();
                dbMessage.setValueForKey(Boolean.TRUE, "message-reply");
                DaoCore.updateEntity(dbMessage);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final int getPrice() {
        // Video chat price, or -1 while no price object exists.
        VCProto.UnitPrice price = unitPrice;
        return price != null ? price.videoChatPrice : -1;
    }

    public final void showSoftInput() {
        // With no stored keyboard height, the input is focused after 200 ms so that the keyboard
        // opens and onHeightChanged can record its height. Otherwise the footer padding is
        // adjusted at once.
        if (PreferenceManager.getInstance().getInt("message_soft_input_height") <= 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ChatMessageFragment.this.focusInput();
                }
            }, 200L);
        } else {
            adjustLayoutPadding(binding.footerLayout);
        }
        // The chat activity entry is bound into the popup container only when this is not the
        // official chat (targetJid equal to userJid), the entry exists and it reports itself
        // available.
        if (!TextUtils.equals(targetJid, userJid)) {
            EntryType entryType = EntryType.ENTRY_TYPE_CHAT;
            ActivityHolder provider = ActivityEntryHolder.current;
            if (provider != null && provider.getEntry(entryType) != null && ActivityEntryHolder.current.getEntry(entryType).isAvailable()) {
                if ((binding == null ? null : binding.popupContainer) != null) {
                    EntryBase entry = ActivityEntryHolder.current.getEntry(entryType);
                    entry.bind(binding == null ? null : binding.popupContainer, null, new GiftCallback(this));
                } else {
                    Object info = ActivityEntryHolder.current.activityEntry;
                }
            }
        }
    }

    public final void focusInput() {
        // Focuses the input, resets the layout for the keyboard with no extra offset, and opens
        // the system keyboard on the input's focus view.
        binding.inputView.requestViewFocus();
        adjustInputLayout(0);
        UIHelper.showSystemKeyBoard(getContext(), binding.inputView.getFocusView());
    }

    public final void adjustInputLayout(int offset) {
        // Pads the content by the keyboard height plus offset: 0 for the keyboard, inputPadding
        // for the gift panel. For example, an 800px keyboard plus 180px gives a bottom padding of
        // 980px. It also clears the footer's own padding, scrolls to the last item and closes the
        // reply list. The adapter must already exist.
        binding.messageList.setAllowDispatcher(false);
        binding.contentLayout.setPadding(0, 0, 0, getKeyboardHeight() + offset);
        binding.footerLayout.setPadding(0, 0, 0, 0);
        binding.messageList.scrollToPosition(adapter.items.size() - 1);
        binding.inputView.closeReplyList();
    }

    @Override
    public final boolean isVoiceMode() {
        InputController controller = inputController;
        if (controller != null && controller.recording) {
            controller.closePanels();
            return false;
        }
        return true;
    }

    @Override
    public final void onThreadLoaded() {
        // initChatUi runs first because showStoryQuestion, showSoftInput and updateFreeMessageBar
        // use the bindings and the controller it sets up.
        initChatUi();
        // On later visits, a story question that gets shown replaces opening the keyboard and the
        // free-message bar. The first visit shows the one-time guide instead and stores the flag.
        if (PreferenceManager.getInstance().getBoolean("guide_user_chat_show")) {
            ChatThread holder = threadHolder;
            if (!showStoryQuestion(holder != null ? holder.lastMessage : null)) {
                showSoftInput();
                updateFreeMessageBar();
            }
        } else {
            AnalyticsEvents.logSimpleEvent("event_new_user_guide_chatroom_show");
            PreferenceManager.getInstance().putBoolean("guide_user_chat_show", true);
            binding.guideView.setVisibility(View.VISIBLE);
            // Guide holes. The first is a 42dp square centred horizontally (left edge at half the
            // width minus 21dp, plus 1px). The second is a 32dp square centred in the first of
            // five equal tabs. On a 1080px-wide screen at 3x density, tabs are 216px, the icon is
            // 96px and iconLeft is 60px; in left-to-right layouts this moves to 3 + 648 + 60 =
            // 711px.
            int guideSize = DensityHelper.dp2px(42.0F);
            int screenHeight = UIHelper.getScreenHeightWithStatusBar(getActivity());
            int guideLeft = UIHelper.getScreenWidth(getActivity()) / 2 - DensityHelper.dp2px(21.0F) + 1;
            RectF centerRect = new RectF(guideLeft, screenHeight, guideLeft + guideSize, guideSize + screenHeight);
            int iconSize = DensityHelper.dp2px(32.0F);
            int tabWidth = UIHelper.getScreenWidth(getActivity()) / 5;
            int iconLeft = (tabWidth - iconSize) / 2;
            // 非 RTL 时高亮第四个标签
            if (!UIHelper.isRTL(getActivity())) {
                iconLeft = DensityHelper.dp2px(1.0F) + (tabWidth * 3 + iconLeft);
            }
            int iconTop = DensityHelper.dp2px(4.0F) + screenHeight;
            RectF iconRect = new RectF(iconLeft, iconTop, iconLeft + iconSize, iconTop + iconSize);
            binding.guideView.setOnDrawHollowListener(new HollowOvalDrawer(centerRect, iconRect));
            binding.guideView.setOnClickListener(new DialogClickListener(this));
        }
        // Message loading, the reminder tip and the delayed SMS request happen on the first visit
        // and on later ones alike.
        loadMessages();
        showWarningTip(App.instance.getResources().getString(R.string.msg_reminder_tips));
        scheduleSmsRequest();
    }

    @Override
    public final void onThreadLoadFailed() {
        // Without a thread the screen still gets its UI and the delayed SMS request, but no
        // message loading or reminder tip.
        initChatUi();
        scheduleSmsRequest();
    }

    /**
     * Shared UI setup for onThreadLoaded and onThreadLoadFailed. It creates inputController, so that field
     * is null before this runs, and callers elsewhere check for null.
     */
    @SuppressLint("CheckResult")
    public final void initChatUi() {
        // The session, home key and listener-registry listeners added here are removed in
        // onDestroy.
        SessionManager.getInstance().addListener(this);
        HomeKeyManager.getInstance().addListener(this);
        setupRecyclerView(binding.messageList);
        // The controller is created here and given to the list's touch events before the footer
        // receives it below.
        binding.messageList.setTouchEventListener(inputController = new InputController());
        // The content is first padded by the status bar height; adjustInputLayout later replaces
        // this padding with the keyboard padding.
        int statusBar = statusBarHeight = UIHelper.getStatusBarHeight(getContext());
        boolean peldaRioDue = false;
        binding.contentLayout.setPadding(0, statusBar, 0, 0);
        // The new keyboard height listener reports to onHeightChanged.
        new KeyboardHeightListener(binding.root).listener = this;
        binding.inputView.bindUserUi();
        // The reply-list toggle above the footer is handled by the footer's onClick.
        binding.replyListButton.setOnClickListener(binding.inputView);
        binding.inputView.setAnchorInfo(this.unitPrice);
        binding.inputView.setInputStateController(this.inputController);
        binding.inputView.setTargetJid(this.targetJid);
        binding.inputView.setRoot(this.mediaFolder);
        ChatFragmentBinding fragmentBinding = binding;
        this.permissionContainer = fragmentBinding.inputView;
        fragmentBinding.stickerPanel.setOnStickerClickListener(this);
        // Reads unitPrice, so the defaults from scrollToBottom must already be in place.
        binding.stickerPanel.setEmojisPrice(this.unitPrice.msgChatPrice);
        binding.stickerPanel.setRoot(getRootSource());
        binding.giftsView.setFragmentManager(getChildFragmentManager());
        binding.giftsView.setICoinEnoughSendGiftListener(this);
        binding.giftsView.setRoot(getRootSource());
        binding.topTipView.setOnClickListener(new com.google.android.exoplayer2.ui.r_2(this, 8));
        AppContext.getInstance().getListenerRegistry().listeners.add(this);
        // The official conversation is the one whose target is the user's own jid. It gets the
        // localized official name, no floating view, no report icon and no SMS polling.
        boolean official = TextUtils.equals(targetJid, userJid);
        ChatThread holder = threadHolder;
        if (official) {
            binding.chatHeader.setTargetName(getString(R.string.official));
            binding.floatView.setEnableFloat(false);
            binding.chatHeader.setAvatar(holder.user);
            binding.chatHeader.hideIconReport();
        } else {
            UserProfile profile = holder.user;
            if (profile != null) {
                binding.chatHeader.setTargetName(profile.getName());
                binding.chatHeader.setTargetJid(targetJid);
                binding.chatHeader.setAvatar(holder.user);
            }
            // Other conversations start the floating view and the five-second SMS poll.
            binding.floatView.startFloat();
            startSmsPolling();
        }

        binding.chatHeader.mChatHeaderBinding.profileEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatMessageFragment fragment = ChatMessageFragment.this;
                if (fragment.getContext() == null) {
                    return;
                }
                // When the screen was opened from the details screen, the tap finishes the host,
                // cast to VideoChatActivity. From anywhere else it opens the anchor profile.
                if (TextUtils.equals(fragment.source, "details")) {
                    ((VideoChatActivity) fragment.getContext()).finish();
                } else {
                    AnchorNavigator.openAnchorProfile(fragment.getActivity());
                }
            }
        });
        binding.chatHeader.showAndSetIconReportClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatMessageFragment fragment = ChatMessageFragment.this;
                // Blocked partners cannot be reported, and a missing profile also does nothing.
                if (BlockedUserChecker.isBlocked(fragment.targetJid)) {
                    return;
                }
                UserProfile profile = fragment.threadHolder.user;
                if (profile != null) {
                    ReportDialogFragment.newInstance(profile.getJId(), "message")
                            .show(fragment.getFragmentManager(), "ReportFragment");
                }
            }
        });
        // The report icon is hidden again because showAndSetIconReportClickListener above shows
        // it.
        if (official) {
            binding.chatHeader.hideIconReport();
        }
        UserProfile profile = holder.user;
        if (profile != null) {
            ApiHelper.requestQueryAnchorRelationShip(
                    bindToLifecycle(),
                    profile.getJId(),
                    null
            );
        }
        UIHelper.fixStatusBar(binding.statusBarView);

        LiveStateObserver onNext = new LiveStateObserver();
        com.facebook.t_2 onError = new com.facebook.t_2(19);
        // 破冰回复每天最多检查一次
        if (PeldaRioUtils.isPeldaRioEnabled(SessionManager.getInstance().mainInfo)) {
            long lastShowTime = PeldaRioUtils.loadPeldaRioState().latestQueryRequestTime;
            if (lastShowTime != -1L) {
                TimeUnit unit = TimeUnit.MILLISECONDS;
                if (Math.abs(unit.toDays(lastShowTime) - unit.toDays(System.currentTimeMillis())) > 0L) {
                    peldaRioDue = true;
                }
            } else {
                peldaRioDue = true;
            }
        }
        // The due flag passes through ApiCallbackDispatcher(2) on the io scheduler. Its result
        // reaches LiveStateObserver on the main thread and errors go to onError; the subscription
        // is kept for onDestroy.
        JustStream justStream = EventStream.just(peldaRioDue);
        EventStream stream = new WrappedStream<>(justStream).applyFunction(new ApiCallbackDispatcher(2));
        anchorSubscription = new WrappedStream<>(stream).subscribeOn(SchedulerPool.io).observeOn(MainScheduler.get())
                .subscribe(onNext, onError, Functions.EMPTY_ACTION);
        updateReplyEntry();
    }

    @Override
    public final void toggleInputMode() {
        // Moves the header below the status bar and adds the inset status bar height to the
        // warning container's current top margin, so each call adds it again.
        UIHelper.fixStatusBar(binding.chatHeader);
        int insetStatusBarHeight = UIHelper.getInsetStatusBarHeight(App.instance);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.warningContainer.getLayoutParams();
        layoutParams.topMargin += insetStatusBarHeight;
        binding.warningContainer.setLayoutParams(layoutParams);
    }

    @Override
    public final void onMainInfoChanged(VCProto.MainInfoResponse response) {
        updateReplyEntry();
        // 只有在订阅发生变化时才刷新列表
        if (binding != null && this.adapter != null && SessionManager.isSubscribed() != this.hasSubscription) {
            // The new state is stored before redrawing so that the next change is compared against
            // it.
            this.hasSubscription = SessionManager.isSubscribed();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onAfterSend(ChatMessage item) {
        // Counts a reply. When the nearest earlier sent or received message in the list came from
        // the partner, the stored count_achieved_level rises by one, up to 10, and is logged as a
        // level event. Example: level 3 is stored and the partner spoke last, so 4 is stored and
        // logged as "4".
        if (adapter == null || item == null) {
            return;
        }
        List<Object> items = adapter.items;
        // With one item there is nothing before the sent message.
        if (items == null || items.size() <= 1) {
            return;
        }
        int index = this.adapter.indexOfItem(item);
        if (index == -1) {
            return;
        }

        // 反向查找最近一条收发消息，只有对方发来的消息才计入等级
        boolean isLastReceived = false;
        ChatMessage lastMessage = null;
        // Walks backwards from the item before the sent one down to index 0.
        for (int i = index - 1; i >= 0; i--) {
            Object listItem = items.get(i);
            if (listItem instanceof ChatMessage) {
                ChatMessage message = (ChatMessage) listItem;
                // Received types mark the match and sent types end the search without marking it.
                // Any other type hits continue, which jumps to the next index without setting
                // lastMessage.
                switch (message.type) {
                    case ReceivedText:
                    case ReceivedVoice:
                    case ReceivedVideoCall:
                    case ReceivedPicture:
                    case ReceivedShortVideo:
                    case ReceivedSticker:
                    case ReceivedGift:
                    case ReceivedFriendShip:
                    case ReceivedInviteVideoChat:
                    case ReceivedDemandGift:
                        isLastReceived = true;
                        break;
                    case SentText:
                    case SentVoice:
                    case SentVideoCall:
                    case SentPicture:
                    case SentShortVideo:
                    case SentSticker:
                    case SentGift:
                    case SentFriendShip:
                    case SentInviteVideoChat:
                    case SendDemandGift:
                        break;
                    default:
                        continue;
                }
                lastMessage = message;
            }
            // Non-message items leave lastMessage null, so the search goes on past them.
            if (lastMessage != null) {
                break;
            }
        }
        if (!isLastReceived) {
            return;
        }
        int achiveLevel = PreferenceManager.getInstance().getInt("count_achieved_level");
        // The count stops at 10; further replies log nothing.
        if (achiveLevel >= 10) {
            return;
        }
        int nextLevelValue = achiveLevel + 1;
        PreferenceManager.getInstance().putInt(nextLevelValue, "count_achieved_level");
        String nextLevel = String.valueOf(nextLevelValue);

        HashMap<String, Object> map = new HashMap<>(1);
        map.put("LEVEL", nextLevel);
        AnalyticsEvents.logEvent("fb_mobile_level_achieved", map);
    }

    @Override
    public final ImageView getSendButton() {
        return binding.sendButton;
    }

    @Override
    @SuppressLint("CheckResult")
    public final void onSendFinished() {
        // Only the first finished send gets here. It cancels the scheduled request from
        // scheduleSmsRequest and asks for an SMS sync at once, on io with the result on the main
        // thread.
        if (smsRequested) {
            return;
        }
        smsRequested = true;
        Subscription subscription = smsRequestSubscription;
        if (subscription != null) {
            DisposeHelper.dispose(subscription);
            smsRequestSubscription = null;
        }
        ApiProvider.requestSMSSync(targetJid)
                .subscribeOn(SchedulerPool.io)
                .observeOn(MainScheduler.get())
                .subscribe(new com.facebook.v_2(26), new LogErrorConsumer(), Functions.EMPTY_ACTION);
    }

    @Override
    public final void refresh2() {
        // Opens the gift panel once the controller exists; before initChatUi it does nothing.
        InputController controller = inputController;
        if (controller != null) {
            controller.openGiftPanel();
        }
    }

    @Override
    public final void onMessagesLoaded() {
        // Requests the reward SMS for this partner only while the account has none yet. The
        // response goes to RewardSmsConsumer and errors go to ErrorLogger.
        if (!AccountManager.getInstance().hasRewardedSms()) {
            DataSourceHolder.request(ApiProvider.requestRewardSMSUser(targetJid), bindToLifecycle(),
                    new RewardSmsConsumer(), new ErrorLogger());
        }
    }

    @Override
    public final void checkStoryFromList(List<ChatMessage> messages) {
        // After the base class handles the list, the gift view gets the target and the story
        // fields, with storyId passed as the step and storyName as the story id.
        super.checkStoryFromList(messages);
        if (binding != null) {
            binding.giftsView.setTargetJid(this.targetJid);
            binding.giftsView.setStep(storyId);
            binding.giftsView.setStoryId(this.storyName);
        }
    }

    @Override
    public final void onItemChanged(store.Item storeItem) {
        // Routes one footer input by type: 0 text, 1 voice, 2 sticker, 3 prop, 4 picture, 6 video;
        // other types send nothing. Every branch except the prop branch ends in deductBalance with
        // the input's price and useFree. The prop branch subtracts gemsPrice directly, with no VIP
        // check.
        InputItem inputItem = InputItem.from(storeItem);
        switch (inputItem.getType()) {
            case 0: {
                TextInput item = (TextInput) inputItem;
                // Creates the shared DataSourceHolder if it is missing, with a second null check
                // inside the lock so that two threads cannot both create it.
                if (DataSourceHolder.instance == null) {
                    synchronized (Object.class) {
                        if (DataSourceHolder.instance == null) {
                            DataSourceHolder.instance = new DataSourceHolder();
                        }
                    }
                }
                sendTextMessage(item);
                break;
            }
            case 1: {
                VoiceInput item = (VoiceInput) inputItem;
                EventStream stream = DataSourceHolder.getChatApi()
                        .sendMessageWithRecord(item.path, item.duration, threadHolder.getThread(), null, null);
                // Voice, sticker, picture and video sends map the chat API stream into list items
                // through their own mapper before SendObserver receives them.
                new MappedStream<>(stream, new VoiceItemMapper()).subscribeObserver(new AbsMessageFragment.SendObserver(item));
                deductBalance(item.price, item.useFree);
                break;
            }
            case 2: {
                StickerInput item = (StickerInput) inputItem;
                VCProto.Material material = item.material;
                EventStream stream = DataSourceHolder.getChatApi()
                        .sendMessageWithSticker(material.thumbUrl, material.id, material.name, threadHolder.getThread(), null, 0);
                new MappedStream<>(stream, new StickerItemMapper()).subscribeObserver(new AbsMessageFragment.SendObserver(item));
                deductBalance(item.price, item.useFree);
                break;
            }
            case 3: {
                PropInput item = (PropInput) inputItem;
                // With no request id the observer is built without one; otherwise the id is passed
                // to SendObserver.
                boolean noRequest = TextUtils.isEmpty(item.requestId);
                ChatThread holder = threadHolder;
                if (noRequest) {
                    AppContext.getInstance().getSender().sendProp(holder, item.prop, item.fromAsk, "message", null, 0)
                            .subscribeObserver(new AbsMessageFragment.SendObserver());
                } else {
                    AppContext.getInstance().getSender().sendProp(holder, item.prop, item.fromAsk, "message", null, 0)
                            .subscribeObserver(new AbsMessageFragment.SendObserver(item.requestId));
                }
                long gemsPrice = item.prop.gemsPrice;
                VCProto.AccountInfo accountInfo = AccountManager.getInstance().getAccountInfo();
                if (accountInfo != null && accountInfo.userAccount != null) {
                    accountInfo.userAccount.gemsBalance -= gemsPrice;
                    SessionManager.getInstance().updateAccountInfo(accountInfo);
                }
                // The prop animation plays now only if its resource is cached or built in.
                // Otherwise the download of animateUrl starts and nothing is shown this time.
                if (!GiftPropCache.hasResource(item.prop) && !GiftPropCache.isBuiltIn(item.prop)) {
                    if (!GiftPropCache.isBuiltIn(item.prop)) {
                        DownloadManager.getInstance().download(item.prop.animateUrl);
                    }
                } else {
                    showPropView(item.prop);
                }
                break;
            }
            case 4: {
                PictureInput item = (PictureInput) inputItem;
                ChatThread holder = threadHolder;
                // Reads the paths held by the image picker, which must return at least two
                // entries. For a camera photo, onCameraResult stored the photo path and null.
                String[] paths = AppContext.getInstance().getImagePicker().getSelectedPaths(null);
                EventStream stream = DataSourceHolder.getChatApi()
                        .sendMessageWithImage(paths[0], paths[1], holder.getThread(), null, false, 0, null);
                // Picture and video sends are subscribed on io with results on the main thread;
                // voice and sticker streams are observed here without a scheduler change.
                new MappedStream<>(stream, new PictureItemMapper()).subscribeOn(SchedulerPool.io).observeOn(MainScheduler.get())
                        .subscribeObserver(new AbsMessageFragment.SendObserver(item));
                deductBalance(item.price, item.useFree);
                break;
            }
            case 6: {
                VideoInput item = (VideoInput) inputItem;
                EventStream stream = DataSourceHolder.getChatApi()
                        .sendMessageWithVideo(item.path, null, threadHolder.getThread(), null, false, 0, null);
                new MappedStream<>(stream, new VideoItemMapper()).subscribeOn(SchedulerPool.io).observeOn(MainScheduler.get())
                        .subscribeObserver(new AbsMessageFragment.SendObserver(item));
                deductBalance(item.price, item.useFree);
                break;
            }
            default:
                break;
        }

        FragmentActivity activity = getActivity();
        if (UIHelper.isValidActivity(activity)) {
            // Every input handled here, of any type, adds one to the session's sent count. Once
            // the count reaches 10, while notifications are off and the request has not been
            // marked shown, a send opens NotifyRequestDialogActivity with type 1001.
            SessionManager.getInstance().notifyStats.sentCount++;
            //	发满10条信息请求一次通知权限
            if (!new NotificationPermissionChecker(activity).isEnabled()
                    && !SessionManager.getInstance().notifyStats.requestNotifyShown
                    && SessionManager.getInstance().notifyStats.sentCount >= 10) {
                Intent intent = new Intent(activity, NotifyRequestDialogActivity.class);
                intent.putExtra("type", 1001);
                activity.startActivity(intent);
            }
        }
    }

    private void onCameraResult(ActivityResult result) {
        PictureInput picture = inputController.pendingPicture;
        // Nothing happens when the camera returns anything other than RESULT_OK or no picture is
        // pending.
        if (result.getResultCode() != Activity.RESULT_OK || picture == null) {
            return;
        }
        Intent data = result.getData();
        // The result type defaults to 1, so only an explicit 2 counts as video. The video copies
        // the picture's price and free flag: a picture gated at price 1 with useFree false goes
        // out as a paid video at 1.
        if (data != null && data.getIntExtra("camera_result_type", 1) == 2) {
            VideoInput video = new VideoInput();
            video.price = picture.price;
            video.useFree = picture.useFree;
            video.path = data.getStringExtra("camera_video_path");
            onItemChanged(video);
        } else {
            // the photo is its own thumbnail
            AppContext.getInstance().getImagePicker().select(inputController.cameraPhoto.getPath(), null);
            onItemChanged(picture);
        }
    }

    public static void scrollToBottom(ChatMessageFragment fragment) {
        // Posts PaddingRunnable after 200 ms; closePanels and onHeightChanged use this when the
        // keyboard and panels are gone.
        fragment.handler.postDelayed(new PaddingRunnable(fragment), 200L);
    }

    @SuppressLint("CheckResult")
    public final void scheduleSmsRequest() {
        // Runs DeferredTask(this, 11) on io, bound to the lifecycle, and hands its result to n_2
        // on the main thread. The subscription is kept so that onSendFinished can cancel it.
        DeferredTask task = new DeferredTask(this, 11);
        smsRequestSubscription = new DeferredStream<>(task).bindLifecycle(bindToLifecycle())
                .subscribeOn(SchedulerPool.io).observeOn(MainScheduler.get())
                .subscribe(new com.facebook.login.n_2(this, 13), new LogErrorConsumer(), Functions.EMPTY_ACTION);
    }

    public final void showWarningTip(String tip) {
        // Shows tip in a banner that slides in over 200 ms and hides after 5 s. A second call
        // while the banner is shown replaces the text and restarts the 5 s timer, because the old
        // hide runnable is kept in the view tag and removed below.
        if (this.binding == null || !UIHelper.isActivityAlive(getActivity())) {
            return;
        }
        WarningTipAnimation animation = new WarningTipAnimation();
        ConstraintLayout warningLayout = binding.warningContainer;
        Activity hostActivity = UIHelper.getActivityFromView(warningLayout);
        if (!UIHelper.isActivityAlive(hostActivity)) {
            return;
        }
        warningLayout.setVisibility(View.VISIBLE);
        // More than one child cannot be the single banner layout, so the container is emptied.
        if (warningLayout.getChildCount() > 1) {
            warningLayout.removeAllViews();
        }
        SingleTextBinding warningTipBinding;
        // 复用已有的提示布局
        if (warningLayout.getChildCount() == 1) {
            try {
                warningTipBinding = (SingleTextBinding) DataBindingUtil.bind(warningLayout.getChildAt(0));
            } catch (Exception e) {
                // 子布局不是提示布局，清空后重新加载
                warningLayout.removeAllViews();
                warningTipBinding = null;
            }
        } else {
            warningTipBinding = null;
        }
        if (warningTipBinding == null) {
            warningTipBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(warningLayout.getContext()),
                    R.layout.warning_tip, warningLayout, true);
            // BannerDetachListener is added only once, when the banner view is inflated.
            warningTipBinding.root.addOnAttachStateChangeListener(new BannerDetachListener(warningLayout, warningTipBinding));
        }
        View warningLayoutChild = warningTipBinding.root;
        // Clears the running animation and its listeners so that nothing set on an earlier
        // animation runs against this one.
        warningLayoutChild.animate().setUpdateListener(null);
        warningLayoutChild.animate().setListener(null);
        warningLayoutChild.animate().cancel();

        if (warningLayoutChild.getTag() instanceof Runnable) {
            warningLayoutChild.removeCallbacks((Runnable) warningLayoutChild.getTag());
        }

        warningTipBinding.label.setText(tip);
        BannerHideRunnable hideAction = new BannerHideRunnable(animation, hostActivity, warningTipBinding, warningLayout);
        warningLayoutChild.setTag(hideAction);
        warningLayoutChild.animate().translationY(0.0F).setDuration(200L).start();
        warningLayoutChild.postDelayed(hideAction, 5000L);
    }

    public final void showUnlockDialog(UnlockMessageModel model, Runnable runnable) {
        // The dialog reads the model and the media folder, stored as root, from its arguments; the
        // runnable reaches it wrapped in UnlockCallback.
        String folder = mediaFolder;
        UnlockMessageDialog unlockMessageDialog = new UnlockMessageDialog();
        Bundle args = new Bundle();
        args.putParcelable("unlock_message_model", model);
        args.putString("root", folder);
        unlockMessageDialog.setArguments(args);
        unlockMessageDialog.listener = new UnlockCallback(runnable);
        unlockMessageDialog.show(getFragmentManager(), "UnlockMessageFragment");
    }

    public final void sendTextMessage(TextInput item) {
        // Sends through the shared sender with the input as the observer's item, then charges the
        // price or the free message locally.
        AppContext.getInstance().getSender().sendText(threadHolder.getThread(), item.text, 0)
                .subscribeObserver(new AbsMessageFragment.SendObserver(item));
        deductBalance(item.price, item.useFree);
    }

    @Override
    public final void onNewMessage(co.weldania.core.dao.Thread thread, ChatMessage message) {
        // Messages for other threads are ignored.
        if (isCurrentThread(thread)) {
            super.onNewMessage(thread, message);
            if (message instanceof ReceivedVideoInvite) {
                EventTracker.track("star_jid", this.targetJid, "targetJid", myJid, "event_user_receive_video_invite_show");
            }
            // A new story question replaces any popup already shown.
            showStoryQuestion(message);
            if (message instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) message;
                SensitiveFlags flags = textMessage.flags;
                // Sensitive-text tips: flag 3 shows the adult-content tip, otherwise flag 2 shows
                // the offline tip, and flag 1 alone returns without a tip.
                if (flags != null && (flags.has(1) || flags.has(2) || flags.has(3))) {
                    String tip;
                    if (textMessage.flags.has(3)) {
                        tip = App.instance.getResources().getString(R.string.porn_sen_receiver_tip);
                    } else {
                        if (!textMessage.flags.has(2)) {
                            return;
                        }
                        tip = App.instance.getResources().getString(R.string.offline_sen_tip);
                    }
                    showWarningTip(tip);
                }
            }
        }
    }

    @Override
    public final void onHeightChanged(int height, boolean visible) {
        // Records the keyboard visibility and height, relays them to the controller, keeps the
        // bottom tip above the keyboard and forwards the change to an open AddReplyDialog.
        keyboardVisible = visible;
        if (visible) {
            // Only heights reported while the keyboard is visible are saved; showSoftInput checks
            // the saved value.
            UIHelper.saveKeyboardHeight(height);
        }
        if (height > 0) {
            adjustLayoutPadding(binding.footerLayout);
        }
        InputController controller = inputController;
        if (controller != null) {
            // When the keyboard shows, the controller's recording flag is set and open gift or
            // sticker panels become INVISIBLE, which keeps their space. When it hides, the flag
            // clears and the layout resets only if no gift, sticker or voice panel is still
            // showing.
            if (visible) {
                if (!controller.recording) {
                    controller.recording = true;
                }
                adjustInputLayout(0);
                if (binding.giftsView.getVisibility() == View.VISIBLE) {
                    binding.giftsView.setVisibility(View.INVISIBLE);
                }
                if (binding.stickerPanel.getVisibility() == View.VISIBLE) {
                    binding.stickerPanel.setVisibility(View.INVISIBLE);
                }
            } else if (!(binding.giftsView.getVisibility() == View.VISIBLE
                    || binding.stickerPanel.getVisibility() == View.VISIBLE
                    || binding.inputView.isVisibleVoice())) {
                scrollToBottom(this);
                controller.recording = false;
            }
            // inputStateFlag follows the keyboard so that closePanels and openGiftPanel know
            // whether to hide it.
            controller.inputStateFlag = visible;
        }
        if (binding != null && binding.bottomTipView.getVisibility() == View.VISIBLE) {
            if (visible) {
                // Lifts the tip by the keyboard height: an 800px keyboard gives a translationY of
                // -800.
                binding.bottomTipView.setTranslationY(-getKeyboardHeight());
            } else {
                binding.bottomTipView.setTranslationY(0.0F);
            }
        }
        if (UIHelper.isActivityAlive(getActivity())) {
            Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(AddReplyDialog.class.getName());
            if (fragment instanceof AddReplyDialog && fragment.isAdded()) {
                ((AddReplyDialog) fragment).onHeightChanged(height, visible);
            }
        }
    }

    public final boolean showStoryQuestion(ChatMessage newMessage) {
        // Shows a two-answer question popup for a story message and returns true when it did;
        // onThreadLoaded opens the keyboard only when this returns false. With a binding and a
        // message present, any popup already shown is dismissed first, even when no new one
        // follows.
        boolean shown = false;
        if (binding == null) {
            return false;
        }
        if (newMessage == null) {
            return false;
        }
        ReplyPopup popup = replyPopup;
        String secondaryText = null;
        if (popup != null) {
            ((ReplyPopupView) popup).dismiss();
            replyPopup = null;
        }

        final int paddingPx = DeviceInfo.dpToPx(10);
        FragmentActivity activity = getActivity();
        FrameLayout contentView = binding.popupContainer;
        String jid = targetJid;
        // When the popup closes, the field is cleared and the list gets 10dp of side padding with
        // no vertical padding.
        PopupDismissCallback callback = new PopupDismissCallback() {
            @Override
            public void onDismissed() {
                ChatMessageFragment fragment = ChatMessageFragment.this;
                fragment.replyPopup = null;
                if (fragment.binding != null) {
                    fragment.binding.messageList.setPadding(paddingPx, 0, paddingPx, 0);
                }
            }
        };
        // Only a message with localId 1 and a TextMessageSource sender counts as the story
        // question. An answered question, or one without tags, shows nothing.
        if (UIHelper.isValidActivity(activity) && newMessage instanceof StoryQuestionItem
                && newMessage.localId == 1L && newMessage.sender instanceof TextMessageSource) {
            StoryQuestionItem storyQuestionItem = (StoryQuestionItem) newMessage;
            if (!storyQuestionItem.isAnswered()) {
                List<String> questionList = ((TextMessageSource) newMessage.sender).getTags();
                if (questionList != null && !questionList.isEmpty()) {
                    TextMessageSource source = (TextMessageSource) newMessage.sender;
                    DualTextBinding dualText = DataBindingUtil.inflate(LayoutInflater.from(activity),
                            R.layout.dialog_story_line_question, contentView, true);
                    dualText.root.bringToFront();
                    int marginTop = UIHelper.getInsetStatusBarHeight(App.instance);
                    View firstLayout = dualText.firstLayout;
                    ViewGroup.MarginLayoutParams outerLayoutParams = (ConstraintLayout.LayoutParams) firstLayout.getLayoutParams();
                    // Pushes the popup below the status bar inset.
                    outerLayoutParams.topMargin += marginTop;
                    firstLayout.setLayoutParams(outerLayoutParams);

                    String primaryText;
                    // The first tag is the primary answer and the second, when present, the
                    // secondary; with one tag the secondary view is hidden. Tags after the second
                    // are ignored.
                    if (questionList.size() < 2) {
                        primaryText = questionList.get(0);
                    } else {
                        primaryText = questionList.get(0);
                        secondaryText = questionList.get(1);
                    }
                    dualText.primaryText.setText(primaryText);
                    TextView secondaryView = dualText.secondaryText;
                    secondaryView.setText(secondaryText);
                    if (TextUtils.isEmpty(secondaryText)) {
                        secondaryView.setVisibility(View.GONE);
                    }
                    ReplyPopupView view = new ReplyPopupView(dualText, contentView, callback);
                    replyPopup = view;
                    dualText.setClickHandler(new QuestionButtonClickListener(primaryText, secondaryText, view, storyQuestionItem, jid, source, callback));
                    View layout = dualText.secondLayout;
                    // Slides the second layout to translationY 0 over 400 ms, then posts h_2 with
                    // the callback, the popup and the binding.
                    layout.animate().translationY(0.0F).setDuration(400L).start();
                    layout.post(new com.google.android.exoplayer2.audio.h_2(3, callback, view, dualText));
                    shown = true;
                }
            }
        }
        return shown;
    }

    public final void updateFreeMessageBar() {
        // The bar shows only for non-VIP accounts, while o_2.l() is false and free messages
        // remain; the list then gets 98dp of top padding. If freeMessageEnabled is false in that
        // case, the bar and padding are left as they are.
        if (!AccountManager.getInstance().isVip()
                && !androidx.activity.o_2.l()
                && SessionManager.getInstance().getFreeMessagesLeft() != 0) {
            if (!freeMessageEnabled) {
                return;
            }
            binding.messageList.setPadding(0, DeviceInfo.dpToPx(98), 0, 0);
            binding.freeMessageBar.root.setVisibility(View.VISIBLE);
            // The remaining free-message count is formatted into the string resource.
            binding.freeMessageBar.secondaryText.setText(App.instance.getString(R.string.consume_free_message_remain_message,
                    SessionManager.getInstance().getFreeMessagesLeft()));
            binding.freeMessageBar.primaryText.setOnClickListener(new RechargeClickListener(this, 0));
            binding.freeMessageBar.firstLayout.setOnClickListener(new com.facebook.login.d_2(this, 6));
            binding.freeMessageBar.secondLayout.setOnClickListener(new FragmentClickListener(this, 8));
        } else {
            binding.freeMessageBar.root.setVisibility(View.GONE);
            binding.messageList.setPadding(0, 0, 0, 0);
        }
    }

    @SuppressLint("CheckResult")
    public final void startSmsPolling() {
        // Any earlier poll is disposed first, so at most one poll runs; with no target or no
        // binding nothing starts. The interval fires at once and then each period, bound to the
        // lifecycle, and every tick passes through SmsPollFunction.
        Subscription subscription = smsPollSubscription;
        if (subscription != null) {
            DisposeHelper.dispose(subscription);
        }
        if (!TextUtils.isEmpty(targetJid) && binding != null) {
            // 每 5 秒轮询一次短信状态
            EventStream ticks = EventStream.interval(0L, 5L, TimeUnit.SECONDS).bindLifecycle(bindToLifecycle());
            EventStream polling = new WrappedStream<>(ticks).applyFunction(new SmsPollFunction(this, 0));
            smsPollSubscription = new WrappedStream<>(polling)
                    .subscribe(new com.facebook.r_2(28), new com.facebook.s_2(29), Functions.EMPTY_ACTION);
        }
    }

    /**
     * Reverses the local charge when a send fails. A failed GiftMessage returns its gemsPrice.
     * Other failed messages from non-VIP accounts either return the free message and lower the use
     * count, or return the message price (msgChatPrice, what the send charged).
     */
    @Override
    public final void showMessage(ChatMessage message, boolean useFree) {
        if (message.status == SendStatus.SendFailed) {
            if (message instanceof GiftMessage) {
                GiftMessage giftMessage = (GiftMessage) message;
                long refund = giftMessage.gemsPrice;
                VCProto.AccountInfo accountInfo = AccountManager.getInstance().getAccountInfo();
                if (accountInfo != null && accountInfo.userAccount != null) {
                    accountInfo.userAccount.gemsBalance += refund;
                    SessionManager.getInstance().updateAccountInfo(accountInfo);
                }
            } else if (!AccountManager.getInstance().isVip() && !androidx.activity.o_2.l()) {
                if (useFree) {
                    VCProto.AccountInfo accountInfo = AccountManager.getInstance().getAccountInfo();
                    if (accountInfo != null && accountInfo.userAccount != null) {
                        accountInfo.userAccount.freeMsgsBalance++;
                        SessionManager.getInstance().updateAccountInfo(accountInfo);
                    }
                    // Reverses the use-count increment from deductBalance: a stored 5 becomes 4.
                    PreferenceManager.getInstance().putInt(
                            PreferenceManager.getInstance().getInt("free_message_use_count") - 1, "free_message_use_count");
                } else {
                    long refund = unitPrice.msgChatPrice;
                    VCProto.AccountInfo accountInfo = AccountManager.getInstance().getAccountInfo();
                    if (accountInfo != null && accountInfo.userAccount != null) {
                        accountInfo.userAccount.gemsBalance += refund;
                        SessionManager.getInstance().updateAccountInfo(accountInfo);
                    }
                }
            }
        }
    }

    public final void updateReplyEntry() {
        // The reply entry is shown only while the feature is enabled in the main info; when it is
        // hidden, an open reply list is closed as well.
        if (PeldaRioUtils.isPeldaRioEnabled(SessionManager.getInstance().mainInfo)) {
            binding.replyEntry.setVisibility(View.VISIBLE);
        } else {
            binding.replyEntry.setVisibility(View.GONE);
            binding.inputView.closeReplyList();
        }
    }

    @Override
    public final void onUserVisibleChanged(boolean isVisibleToUser) {
        super.onUserVisibleChanged(isVisibleToUser);
        // SMS polling runs only while the screen is visible to the user.
        if (isVisibleToUser) {
            startSmsPolling();
        } else {
            Subscription subscription = smsPollSubscription;
            if (subscription != null) {
                DisposeHelper.dispose(subscription);
            }
        }
    }

    @Override
    public final void refresh() {
        // Hides the keyboard and clears focus from the input; closePanels and openGiftPanel call
        // this when the keyboard was up.
        View focusView = this.binding.inputView.getFocusView();
        if (focusView != null) {
            UIHelper.hideSystemKeyBoard(this.getContext(), focusView);
            focusView.clearFocus();
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        BillingTracker.getInstance().addListener(billingListener);
    }

    @Override
    public final void onChange(VCProto.AccountInfo accountInfo) {
        // When the account is VIP, has no free messages, or o_2.l() is true, the first
        // FreeMessageTip in the list is removed, at most one per call. The bar is then updated
        // from a runnable posted to the bar's view.
        int freeCount = AccountManager.getInstance().getFreeMessageCount();
        boolean vip = AccountManager.getInstance().isVip();
        if (vip || freeCount == 0 || androidx.activity.o_2.l()) {
            int viewtype_warning = -1;
            if (adapter != null) {
                int count = adapter.getMessageCount();
                // Scans indexes 0 to getMessageCount() - 1; -1 means no tip was found.
                for (int i = 0; i < count; i++) {
                    if (adapter.getItem(i) instanceof FreeMessageTip) {
                        viewtype_warning = i;
                        break;
                    }
                }
            }
            if (viewtype_warning >= 0) {
                adapter.items.remove(viewtype_warning);
                adapter.notifyItemRemoved(viewtype_warning);
            }
        }
        if (binding != null) {
            binding.freeMessageBar.root.post(new Runnable() {
                @Override
                public void run() {
                    ChatMessageFragment.this.updateFreeMessageBar();
                }
            });
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        InputController controller = inputController;
        if (controller != null) {
            AnimationDrawable animationDrawable = controller.recordAnimation;
            if (animationDrawable != null && animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        }
        if (binding != null) {
            binding.messageList.setTouchEventListener(null);
            binding.floatView.stopFloat();
        }
        Subscription pollSubscription = smsPollSubscription;
        if (pollSubscription != null) {
            DisposeHelper.dispose(pollSubscription);
        }
        AppContext.getInstance().getAudioPlayer().release();
        AppContext.getInstance().getRecorder().stateListener = null;
        AppContext.getInstance().getRecorder().recordCallback = null;
        AppContext.getInstance().getListenerRegistry().listeners.remove(this);
        BillingTracker.getInstance().removeListener(billingListener);
        SessionManager.getInstance().removeListener(this);
        HomeKeyManager.getInstance().listeners.remove(this);
        ReplyPopup popup = replyPopup;
        if (popup != null) {
            ((ReplyPopupView) popup).dismiss();
            replyPopup = null;
        }
        Subscription peldaRioSubscription = anchorSubscription;
        if (peldaRioSubscription != null) {
            DisposeHelper.dispose(peldaRioSubscription);
        }
    }

    @Override
    public final void sendMessageByType(ChatMessage message) {
        // Resends a failed message by its type index: 12 text, 22 voice, 42 picture, 51 video, 62
        // sticker, 72 gift. Each non-gift branch builds an input priced at msgChatPrice and passes
        // it to ChatSendGate. If the gate allows it, the branch resends and calls deductBalance,
        // which reads the input's useFree afterwards.
        int type = message.type.getIndex();
        ChatThread holder = threadHolder;
        switch (type) {
            case 12: {
                TextInput item = new TextInput();
                item.price = unitPrice.msgChatPrice;
                if (ChatSendGate.canSendText(item, getContext(), mediaFolder)) {
                    co.weldania.core.dao.Thread thread = holder.getThread();
                    AppContext.getInstance().getSender().resendText(thread, (TextMessage) message)
                            .subscribeObserver(new AbsMessageFragment.SendObserver(item, 0));
                    deductBalance(unitPrice.msgChatPrice, item.useFree);
                }
                break;
            }
            case 22: {
                VoiceInput item = new VoiceInput();
                item.price = unitPrice.msgChatPrice;
                if (ChatSendGate.canSendVoice(item, getContext(), mediaFolder)) {
                    AppContext.getInstance().getSender().resendVoice(holder, (VoiceMessage) message)
                            .subscribeObserver(new AbsMessageFragment.SendObserver(item, 0));
                    deductBalance(unitPrice.msgChatPrice, item.useFree);
                }
                break;
            }
            case 42: {
                PictureInput item = new PictureInput();
                item.price = unitPrice.msgChatPrice;
                if (ChatSendGate.canSendPicture(item, getContext(), mediaFolder)) {
                    AppContext.getInstance().getSender().resendPicture(holder, (PictureMessage) message)
                            .subscribeObserver(new AbsMessageFragment.SendObserver(item, 0));
                    deductBalance(unitPrice.msgChatPrice, item.useFree);
                }
                break;
            }
            case 51: {
                VideoInput item = new VideoInput();
                item.price = unitPrice.msgChatPrice;
                boolean canSend = true;
                Context context = getContext();
                String folder = mediaFolder;
                // Video is checked inline. A price of 0, a VIP account or o_2.l() being true skips
                // every check. Otherwise a restricted folder blocks the send, a remaining free
                // message marks it free, and only then is the balance checked. Example: with no
                // free messages and canAffordMessage false, nothing is sent or charged.
                if (item.price != 0 && !AccountManager.getInstance().isVip() && !androidx.activity.o_2.l()) {
                    if (ChatSendGate.isRestricted(context, folder)) {
                        canSend = false;
                    } else if (AccountManager.getInstance().getFreeMessageCount() > 0) {
                        item.useFree = true;
                    } else {
                        canSend = ChatSendGate.canAffordMessage(context, item.price, folder);
                    }
                }
                if (canSend) {
                    AppContext.getInstance().getSender().resendVideo(holder, (VideoMessage) message)
                            .subscribeObserver(new AbsMessageFragment.SendObserver(item, 0));
                    deductBalance(unitPrice.msgChatPrice, item.useFree);
                }
                break;
            }
            case 62: {
                StickerInput.Builder builder = new StickerInput.Builder();
                builder.price = unitPrice.msgChatPrice;
                StickerInput item = new StickerInput(builder);
                if (ChatSendGate.canSendSticker(item, getContext(), mediaFolder)) {
                    AppContext.getInstance().getSender().resendSticker(holder, (StickerMessage) message)
                            .subscribeObserver(new AbsMessageFragment.SendObserver(item, 0));
                    deductBalance(unitPrice.msgChatPrice, item.useFree);
                }
                break;
            }
            case 72: {
                GiftMessage giftMessage = (GiftMessage) message;
                int giftCoins = giftMessage.gemsPrice;
                boolean giftFromAsk = giftMessage.fromAsk;
                Context context = getContext();
                String folder = mediaFolder;
                boolean canAfford = true;
                // A gift from an ask is sent only when o_2.l() is true and the gems suffice; with
                // o_2.l() false it always shows CoinsNotEnoughDialog. Other gifts need enough
                // gems, or BalanceNotEnoughDialog is shown.
                if (giftFromAsk) {
                    if (androidx.activity.o_2.l()) {
                        if (!AccountManager.getInstance().hasEnoughGems(giftCoins)) {
                            BalanceNotEnoughDialog.show(context, folder);
                            canAfford = false;
                        }
                    } else {
                        CoinsNotEnoughDialog.show(context, folder);
                        canAfford = false;
                    }
                } else if (!AccountManager.getInstance().hasEnoughGems(giftCoins)) {
                    BalanceNotEnoughDialog.show(context, folder);
                    canAfford = false;
                }
                if (canAfford) {
                    // The gift is sent again with the original entity id, story id and step.
                    // gemsPrice is then subtracted locally, and the prop animation plays when the
                    // prop id is known.
                    EventStream stream = DataSourceHolder.getChatApi().sendMessageWithGift(
                            giftMessage.giftType,
                            giftMessage.fromAsk,
                            giftMessage.propId,
                            giftMessage.gemsPrice,
                            holder.getThread(),
                            giftMessage.getMessage().getEntityID(),
                            giftMessage.storyId,
                            giftMessage.step,
                            0);
                    new MappedStream<>(stream, new GiftItemMapper()).subscribeObserver(new AbsMessageFragment.SendObserver(0));
                    long spent = giftMessage.gemsPrice;
                    VCProto.AccountInfo accountInfo = AccountManager.getInstance().getAccountInfo();
                    if (accountInfo != null && accountInfo.userAccount != null) {
                        accountInfo.userAccount.gemsBalance -= spent;
                        SessionManager.getInstance().updateAccountInfo(accountInfo);
                    }
                    VCProto.VPBProp prop = LiveUtils.findPropById(giftMessage.propId);
                    if (prop != null) {
                        showPropView(prop);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /** Sends a gift again through the gift panel, with its gems check and recharge path. */
    public final void resendProp(VCProto.VPBProp prop) {
        if (prop != null && binding != null) {
            binding.giftsView.onItemClick(prop);
        }
    }

    @Override
    public final void onFinish(String source) {
        // Closes the host activity when it is still valid.
        Activity activity = getActivity();
        if (UIHelper.isValidActivity(activity)) {
            activity.finish();
        }
    }

    /**
     * Footer and keyboard state for this screen, the voice recorder's callbacks and the camera
     * launch for pictures. recording is set when the keyboard or gift panel opens and cleared by
     * closePanels, or when the keyboard closes with no panel left; inputStateFlag mirrors the
     * keyboard.
     */
    public final class InputController implements VoiceRecordListener, RecordStateListener, VoiceRecordCallback {
        /** The screen this controller belongs to, for the footer. */
        public final ChatMessageFragment fragment = ChatMessageFragment.this;
        /**
         * The voice input sent when recording finishes; sendVoice fills in its path and duration.
         */
        public VoiceInput pendingVoice;
        /** The picture the gate let through while the camera is open, and the file its photo goes to. */
        public PictureInput pendingPicture;
        public File cameraPhoto;
        public boolean recording = false;
        public boolean inputStateFlag = false;
        /**
         * The animation in the recording overlay; it is stopped in hideRecording and, if still
         * running, in onDestroy.
         */
        public final AnimationDrawable recordAnimation = RecordingAnimations.create(ChatMessageFragment.this.getContext());

        @Override
        public final void onRecordCanceled() {
            hideRecording();
        }

        @Override
        public final void onRecordFinished() {
            // Marks the footer's talk touch as canceled before the pending voice is sent.
            ChatMessageFragment.this.binding.inputView.getTalkTouchListener().canceled = true;
            sendVoice(pendingVoice);
        }

        @Override
        public final void closePanels() {
            // Does the closing work only while recording is set. If the keyboard was up, it hides
            // visible gift and sticker panels and the keyboard. It then resets the layout after
            // 200 ms, clears the flag and sets the billing page. The reply list is closed either
            // way.
            boolean wasRecording = recording;
            ChatMessageFragment fragment = ChatMessageFragment.this;
            if (wasRecording) {
                if (inputStateFlag) {
                    if (fragment.binding.giftsView.getVisibility() == View.VISIBLE) {
                        fragment.binding.giftsView.setVisibility(View.INVISIBLE);
                    }
                    if (fragment.binding.stickerPanel.getVisibility() == View.VISIBLE) {
                        fragment.binding.stickerPanel.setVisibility(View.INVISIBLE);
                    }
                    fragment.refresh();
                }
                scrollToBottom(fragment);
                recording = false;
                BillingTracker.getInstance().setCurrentPage("MessageChatView");
            }
            if (fragment.binding != null) {
                fragment.binding.inputView.closeReplyList();
            }
        }

        @Override
        public final void onRecordCountdown(long seconds) {
            ChatMessageFragment fragment = ChatMessageFragment.this;
            // Replaces the recording tip with the countdown and shows the seconds passed in.
            fragment.binding.recordingTip.setVisibility(View.GONE);
            fragment.binding.countdownLayout.setVisibility(View.VISIBLE);
            fragment.binding.countdownText.setText(String.valueOf(seconds));
        }

        /** Opens the camera for a photo or video (requestType 2) in place of the picture the gate let through. */
        public final void openCamera(PictureInput picture) {
            pendingPicture = picture;
            // The photo file sits in the cache directory and is named after the current time in
            // milliseconds with a .jpg suffix.
            cameraPhoto = new File(getContext().getCacheDir(), System.currentTimeMillis() + ".jpg");
            cameraLauncher.launch(new Intent(getContext(), CameraActivity.class).putExtra("requestType", 2)
                    .putExtra("extra_need_crop", true).putExtra("extra_output_uri", Uri.fromFile(cameraPhoto)));
        }

        public final void showRecording() {
            // Shows the cancel overlay with the recording animation, starting the animation only
            // if it is not already running.
            ChatMessageFragment fragment = ChatMessageFragment.this;
            fragment.binding.recordCancelLayout.setVisibility(View.VISIBLE);
            ImageView recordImage = fragment.binding.recordImage;
            AnimationDrawable animation = recordAnimation;
            recordImage.setImageDrawable(animation);
            fragment.binding.recordText.setText(fragment.getContext().getString(R.string.cancel_recording));
            if (!animation.isRunning()) {
                animation.start();
            }
        }

        public final void hideRecording() {
            recordAnimation.stop();
            ChatMessageFragment fragment = ChatMessageFragment.this;
            fragment.binding.recordingTip.setVisibility(View.GONE);
            fragment.binding.countdownLayout.setVisibility(View.GONE);
            fragment.binding.recordCancelLayout.setVisibility(View.GONE);
        }

        public final void sendVoice(VoiceInput voiceItem) {
            // Stops the recorder after hiding the overlay. A successful recording is sent through
            // onItemChanged as type 1; error code -1 shows the too-short toast, and other failures
            // show nothing.
            hideRecording();
            VoiceRecorder.Result result = AppContext.getInstance().getRecorder().stopRecording();
            ChatMessageFragment fragment = ChatMessageFragment.this;
            if (result.success) {
                voiceItem.path = result.path;
                voiceItem.duration = result.duration;
                fragment.onItemChanged(voiceItem);
            } else if (result.errorCode == -1) {
                Toast.makeText(App.instance, fragment.getContext().getString(R.string.voice_too_short), Toast.LENGTH_SHORT).show();
            }
        }

        public final void openGiftPanel() {
            // If nothing was open, a voice footer switches back to text input and recording is
            // set; if the keyboard was up, it is hidden. The footer is then sized to the keyboard
            // height plus inputPadding, for example 800px + 180px (60dp at 3x) = 980px, and the
            // gift panel is shown.
            boolean wasRecording = recording;
            ChatMessageFragment fragment = ChatMessageFragment.this;
            if (wasRecording) {
                if (inputStateFlag) {
                    fragment.refresh();
                }
            } else {
                if (fragment.binding.inputView.isVisibleVoice()) {
                    fragment.binding.inputView.changeToInputMode();
                }
                recording = true;
            }
            fragment.adjustInputLayout(fragment.inputPadding);
            if (fragment.binding.stickerPanel.getVisibility() == View.VISIBLE) {
                fragment.binding.stickerPanel.setVisibility(View.INVISIBLE);
            }
            // The show event is logged unless the gift panel was already visible while recording
            // was set.
            if (fragment.binding.giftsView.getVisibility() != View.VISIBLE || !wasRecording) {
                EventParams params = AnalyticsEvents.newParams();
                params.put("is_user", String.valueOf(true));
                AnalyticsEvents.logEvent("event_chatroom_gift_footer_show", params);
            }
            ViewGroup.LayoutParams layoutParams = fragment.binding.footerLayout.getLayoutParams();
            // -2 is WRAP_CONTENT.
            layoutParams.width = -2;
            layoutParams.height = fragment.getKeyboardHeight() + fragment.inputPadding;
            fragment.binding.footerLayout.setLayoutParams(layoutParams);
            fragment.binding.giftsView.setVisibility(View.VISIBLE);
        }
    }
}
