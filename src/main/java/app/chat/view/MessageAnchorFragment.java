/*
 * Drives a one-to-one chat screen for the peer in targetJid, plus a four-step reward progress
 * panel. After a thread loads, showVoiceInput first calls bindChatHeader and then loadMessages.
 * bindChatHeader wires the footer, list, keyboard listener and header, and gives a reduced layout
 * to peers equal to userJid, the pay-help service or the manager. loadRewardSmsStatus fetches the
 * reward level and status, paints labels, bars and step backgrounds, and stores the pair in
 * rewardLevelStatus, which isRewardInProgress, setStepBackground and the next refresh compare
 * against. onMessagesLoaded and onNewMessage decide when to claim or refresh the reward, and the
 * inner VoiceRecordController handles recording callbacks and panel hiding.
 */
package app.chat.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.h_2;

import co.weldania.xmpp.XMPPManager;

import com.facebook.t_2;
import com.facebook.u_2;
import com.lorvavan.chat.App;
import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.api.RequestParams;
import com.lorvavan.chat.module.chat.content.AbsMessageFragment;
import com.lorvavan.chat.module.chat.footer.sticker.EmojisView;
import com.lorvavan.chat.module.dialog.RewardSmsRuleDialog;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.UIHelper;
import com.lorvavan.chat.utility.KeyboardHeightListener;
import com.lorvavan.chat.utility.DeviceInfo;
import com.mumu.videochat.R;

import app.databinding.ChatBinding;

import app.chat.message.AppContext;
import app.chat.message.CloudImageItemMapper;
import app.chat.message.DemandGiftItemMapper;
import app.chat.message.FreeInviteItemMapper;
import app.chat.message.InviteVideoItemMapper;
import app.chat.message.ResendDemandGiftItemMapper;
import app.chat.message.VoiceItemMapper;

import session.AccountManager;
import session.SessionManager;
import app.analytics.AnalyticsEvents;
import animation.RecordingAnimations;
import broadcast.LocalBroadcaster;
import app.chat.protocol.ChatMessage;
import app.config.AppConstants;
import contact.ContactItem;
import contact.ContactLoader;
import invite.InviteVideoNotifier;
import app.net.DataSourceHolder;
import official.OfficialAccount;
import prefs.PreferenceManager;
import chat.conversation.PricingDialogFragment;
import record.VoiceStateCallback;
import store.ItemListener;
import store.PropItem;
import voice.RecordEventListener;
import voice.TalkTouchListener;
import voice.VoiceRecordHandler;

import java.util.ArrayList;

import jj.v_2;

import model.AskForAnchorMessage;
import model.DataModel;
import chatmodel.FreeInviteMessage;
import chatmodel.InviteMessage;
import chatmodel.MediaMessageModel;
import chatmodel.MessageModel;
import model.StickerMessage;
import app.model.UserInfo;

import vi.p_2;

public class MessageAnchorFragment extends AbsMessageFragment<ChatBinding> implements KeyboardHeightListener.OnHeightChangedListener,
        EmojisView.CoinsEnoughListener, View.OnClickListener, ItemListener {
    public static final int ZERO = 0;

    /**
     * Created by bindChatHeader and shared by the list's touch events and the footer's input
     * state; it stays null until then, which is why onHeightChanged and onDestroy check it before
     * use.
     */
    public VoiceRecordController voiceController;
    /**
     * Set true by showKeyboardLayout when the keyboard first appears; isVoiceMode and
     * VoiceRecordController.onRecordEnd act only while it is true.
     */
    public boolean inputPanelOpen;
    /**
     * Index 0 holds the reward level and index 1 the status from the last accepted status
     * response; the pair (0, 0) means nothing is known yet. loadRewardSmsStatus, setStepBackground
     * and isRewardInProgress compare new values against it, so it must be written only after
     * painting.
     */
    public final int[] rewardLevelStatus;
    /**
     * Loaded in bindChatHeader and played by setLeaveWorkingBackground on the step that is in
     * progress (status 1 or 2).
     */
    public Animation workingAnimation;
    /**
     * Loaded in bindChatHeader and played on the right-hand view of a step whose completion was
     * just observed.
     */
    public Animation stepCompleteAnimation;
    /**
     * True while the last status response had status 1 or 2, matching what loadRewardSmsStatus
     * last passed to inputFooter.setSmsVisible.
     */
    public boolean smsVisible;
    /**
     * Starts true and is cleared when a status response carries no entries; isRewardInProgress
     * returns it while no level and status are stored.
     */
    public boolean rewardEnabled;
    /**
     * Holds the delivered flag of the last non-null message seen by onNewMessage; onMessagesLoaded
     * consumes it to request the reward once, even when isRewardInProgress would refuse.
     */
    public boolean rewardRefreshPending;
    /**
     * Compared with the prop id of each gift chosen in onItemChanged; a match marks the gift as
     * special and takes its description from LiveUtils.
     */
    public final String specialGiftId;

    public MessageAnchorFragment() {
        inputPanelOpen = false;
        rewardLevelStatus = new int[2];
        smsVisible = false;
        rewardEnabled = true;
        rewardRefreshPending = false;
        specialGiftId = "";
    }

    /**
     * Claims the reward for this chat and animates the coins earned. It runs only when the session
     * user has role 1 and either rewardRefreshPending is set or the reward is still in progress.
     * On success with a positive income it shows a toast, finds the level whose configured income
     * equals the amount, and floats a "+income" label from that level's marker; every success and
     * failure is then logged.
     */
    @Override
    public final void onMessagesLoaded() {
        VCProto.UserInfo userInfo = SessionManager.getInstance().getUserInfoCopy();
        if (userInfo == null || userInfo.role != 1) {
            return;
        }
        // A pending refresh wins over the progress check: the flag is cleared and the request is
        // sent even if the last stored status was level 4, status 3.
        if (rewardRefreshPending) {
            rewardRefreshPending = false;
        } else if (!isRewardInProgress()) {
            return;
        }
        DataSourceHolder.requestAndObserve(
                ApiProvider.requestRewardSMSAnchor(targetJid), bindToLifecycle(),
                new aj.f_2() {
                    @Override
                    public void accept(Object object) throws Exception {
                        VCProto.RewardSMSAnchorResponse response = (VCProto.RewardSMSAnchorResponse) object;
                        int status = response.status;
                        // Zero or negative income skips the toast and the animation, but the
                        // result is still logged and the panel refreshed below.
                        if (response.income > 0) {
                            Toast.makeText(App.instance, getString(R.string.reward_sms_get_coins, response.income), Toast.LENGTH_LONG).show();

                            //查找对应的等级
                            int level = 0;
                            // The level is found by matching the paid amount against the
                            // configured rewardSMSInfo list, and the first match wins. Example:
                            // entries (level 1, 10) and (level 2, 30) with income 30 give level 2
                            // and labelB; no match leaves level 0, and nothing is animated.
                            VCProto.MainInfoResponse mainInfoResponse = SessionManager.getInstance().getMainInfoCopy();
                            if (mainInfoResponse != null && mainInfoResponse.rewardSMSInfo != null) {
                                for (VCProto.RewardSMSInfo item : mainInfoResponse.rewardSMSInfo) {
                                    if (item.income == response.income) {
                                        level = item.level;
                                        break;
                                    }
                                }
                            }

                            View scrIndicator = null;
                            TextView tvNumberCost = binding.numberCost;
                            switch (level) {
                                case 1:
                                    scrIndicator = binding.rewardSmsLayout.labelA;
                                    break;
                                case 2:
                                    scrIndicator = binding.rewardSmsLayout.labelB;
                                    break;
                                case 3:
                                    scrIndicator = binding.rewardSmsLayout.labelC;
                                    break;
                                case 4:
                                    scrIndicator = binding.rewardSmsLayout.labelD;
                                    break;
                                default:
                                    break;
                            }
                            if (scrIndicator != null) {
                                // Stops a previous float so the label can be moved and animated
                                // again from the new position.
                                tvNumberCost.clearAnimation();

                                final int[] srcLoc = new int[2];
                                final int[] destLoc = new int[2];
                                scrIndicator.getLocationInWindow(srcLoc);
                                binding.rewardRoot.getLocationInWindow(destLoc);

                                int parentWidth = binding.rewardRoot.getWidth();
                                int childWidth = tvNumberCost.getWidth();

                                // The margins are the window-coordinate offset of the level marker
                                // from rewardRoot, so numberCost is placed over that marker.
                                // Example: a marker at (300, 520) and a root at (0, 400) give
                                // topMargin 120 and startMargin 300.
                                int topMargin = srcLoc[1] - destLoc[1];
                                int startMargin = srcLoc[0] - destLoc[0];

                                // Only FrameLayout parameters carry these margins; any other
                                // layout type gets no move and no animation.
                                if (tvNumberCost.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                                    FrameLayout.LayoutParams targetParams = (FrameLayout.LayoutParams) tvNumberCost.getLayoutParams();
                                    if (targetParams != null) {
                                        targetParams.topMargin = topMargin;
                                        // In right-to-left layouts the start margin is measured
                                        // from the right edge. Example: root width 1080, offset
                                        // 300 and label width 120 give a start margin of 1080 -
                                        // 300 - 120 = 660.
                                        if (DeviceInfo.isRtlLayout()) {
                                            targetParams.setMarginStart(parentWidth - startMargin - childWidth);
                                        } else {
                                            targetParams.leftMargin = startMargin;
                                        }
                                        tvNumberCost.setLayoutParams(targetParams);

                                        // 设置动画
                                        tvNumberCost.setText("+" + response.income);
                                        tvNumberCost.setVisibility(View.VISIBLE);
                                        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.reward_add_coins_anim);
                                        if (animation != null) {
                                            tvNumberCost.startAnimation(animation);
                                            // The listener is set after the animation starts and
                                            // is given tvNumberCost to act on when the animation
                                            // ends.
                                            animation.setAnimationListener(new HideOnAnimationEnd(tvNumberCost));
                                        }
                                    }
                                }
                            }
                        }

                        // Every successful response is logged, including those with no income,
                        // with an empty error text.
                        AnalyticsEvents.trackMessageRewardSmsCoinsResult(response.income, "", targetJid, true);
                        // Refreshes without auto hide, so the panel stays visible even when this
                        // claim completed the last step.
                        if (isRewardInProgress()) {
                            loadRewardSmsStatus(false);
                        }
                    }
                },
                new aj.f_2() {
                    @Override
                    public void accept(Object object) throws Exception {
                        // A failed claim is only logged, with income 0 and the error message; the
                        // panel and the stored status are left as they are.
                        Throwable error = (Throwable) object;
                        AnalyticsEvents.trackMessageRewardSmsCoinsResult(0, error.getMessage(), targetJid, false);
                    }
                });
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_message_anchor;
    }

    @Override
    public final void onThreadLoadFailed() {

    }

    /**
     * Each thread load leads to showVoiceInput, so the header is bound every time this callback
     * runs.
     */
    @Override
    public final void onThreadLoaded() {
        showVoiceInput();
    }

    /**
     * Reloads the thread via loadThread instead of moving the list.
     */
    @Override
    public final void scrollToBottom() {
        loadThread();
    }

    /**
     * Only adjusts the header for the status bar through UIHelper.fixStatusBar.
     */
    @Override
    public final void toggleInputMode() {
        UIHelper.fixStatusBar(binding.chatHeader);
    }

    /**
     * Builds the chat screen for targetJid. It must run before the reward panel and keyboard
     * callbacks, since it creates voiceController and the reward animations. Peers equal to
     * userJid, the pay-help service or the manager get the office footer and no floating view, and
     * for userJid the footer is gone. A regular peer with a loaded user gets its name and avatar,
     * a contact load into the header, an account-service request and a started float.
     */
    @SuppressLint("CheckResult")
    public final void bindChatHeader() {
        /* Special message */
        if (TextUtils.equals(targetJid, userJid)
                || TextUtils.equals(targetJid, XMPPManager.shared().getPayHelpServiceName())
                || TextUtils.equals(targetJid, SessionManager.getInstance().getManagerJid())) {
            binding.inputFooter.bindOfficeUi();

            if (TextUtils.equals(targetJid, userJid)) {
                binding.inputFooter.setVisibility(View.GONE);
            } else {
                binding.inputFooter.setVisibility(View.VISIBLE);
            }

        } else {
            binding.inputFooter.bindAnchorUi();
        }

        setupRecyclerView(binding.messageList);

        // One controller serves both the list's touch events and the footer's input state, so
        // recording state seen by either stays in one place.
        voiceController = new VoiceRecordController();
        binding.messageList.setTouchEventListener(voiceController);
        // A top padding of statusBarHeight keeps the content below the status bar;
        // showKeyboardLayout later replaces this padding.
        binding.contentLayout.setPadding(0, statusBarHeight, 0, 0);

        // Keyboard height changes from this listener arrive in onHeightChanged.
        KeyboardHeightListener listener = new KeyboardHeightListener(binding.d);
        listener.listener = MessageAnchorFragment.this;

        binding.inputFooter.setInputStateController(voiceController);
        binding.inputFooter.setTargetJid(targetJid);

        permissionContainer = binding.inputFooter;

        binding.emojis.setiCoinsEnoughSendEmojiListener(this);
        binding.emojis.setRoot(getRootLayout());
        binding.gifts.setFragmentManager(getChildFragmentManager());

        binding.rewardSmsLayout.d.setOnClickListener(this);
        binding.gifts.setICoinEnoughSendGiftListener(this);
        binding.gifts.setRoot(getRootLayout());

        // Registers this fragment in the shared chat listener list; onDestroy removes it again, so
        // both calls must stay paired.
        AppContext.getInstance().getChatListeners().listeners.add(this);

        final String userName;
        if (TextUtils.equals(targetJid, userJid)) {
            userName = getString(R.string.official);
            binding.floatView.setEnableFloat(false);

        } else if (TextUtils.equals(targetJid, XMPPManager.shared().getPayHelpServiceName())) {
            userName = getString(R.string.recharge_service_name);
            // The welcome task waits one second and then sends only if the list is still empty;
            // onDestroy removes it if it has not run.
            handler.postDelayed(welcomeMessageTask, 1000L);
            binding.floatView.setEnableFloat(false);

        } else if (TextUtils.equals(targetJid, SessionManager.getInstance().getManagerJid())) {
            // Personnel Manager
            userName = getString(R.string.mine_my_manager);
            binding.floatView.setEnableFloat(false);

        } else {
            // Without a loaded user the name stays empty, and no contact load, account request or
            // float is started.
            if (threadHolder.user != null) {
                userName = threadHolder.user.getName();
                binding.chatHeader.setTargetJid(targetJid);
                ArrayList<ContactItem> contactItems = new ArrayList<>();
                contactItems.add(binding.chatHeader);
                ContactLoader.load(contactItems, bindToLifecycle())
                        .k(new t_2(18), new u_2(17), cj.a_2.c);

                if (threadHolder.user != null) {
                    // This local targetJid shadows the field and holds the jid from the loaded
                    // user record, which is what the request is built with.
                    final String targetJid = threadHolder.user.getJId();
                    if (!TextUtils.isEmpty(targetJid)) {
                        RequestParams params = new RequestParams();
                        params.put("targetJid", new String[]{targetJid});
                        params.put("action", AppConstants.levelHigh);
                        p_2<VCProto.AccountServiceResponse> observable
                                = ApiProvider.requestAccountService(params);
                        aj.g_2 fragmentLifecycle = ei.c_2.b;
                        // The response goes to a GemsBalanceConsumer holding this fragment, and
                        // errors go to an IgnoreErrorConsumer.
                        DataSourceHolder.requestAndObserve(
                                observable,
                                lk.g_2.h(lifecycleSubject, fragmentLifecycle),
                                new GemsBalanceConsumer(MessageAnchorFragment.this),
                                new IgnoreErrorConsumer());
                    }
                }
                binding.floatView.startFloat();
            } else {
                userName = "";
            }
        }
        // setAvatar gets threadHolder.user even when it is null, as in the branch that left the
        // name empty.
        binding.chatHeader.setTargetName(userName);
        binding.chatHeader.setAvatar(threadHolder.user);
        binding.chatHeader.hideIconReport();

        // Both animations are loaded before loadRewardSmsStatus because its painting code starts
        // them on the step views.
        workingAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.reward_leave_working);
        stepCompleteAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.reward_step_complete);

        // allowAutoHide true hides the panel on entry when the last step (level 4, status 3) is
        // already complete.
        loadRewardSmsStatus(true /*allowAutoHide*/);
    }

    /**
     * Hides the soft keyboard for the footer's focused view and clears its focus; nothing happens
     * when no view has focus.
     */
    @Override
    public final void refresh() {
        View view = binding.inputFooter.getFocusView();
        if (view != null) {
            UIHelper.hideSystemKeyBoard(getContext(), view);
            view.clearFocus();
        }
    }

    /**
     * Binds the header, optionally prepares the keyboard area, then loads messages. The condition
     * holds only for the pay-help service and the manager: userJid passes the first test but fails
     * the second. For those peers, a stored keyboard height of 0 or less means KeyboardShower
     * shows the keyboard after 200 ms, while a stored height lets adjustInputPadding reserve the
     * space at once.
     */
    public final void showVoiceInput() {
        bindChatHeader();
        if ((TextUtils.equals(targetJid, userJid)
                || TextUtils.equals(targetJid, XMPPManager.shared().getPayHelpServiceName())
                || TextUtils.equals(targetJid, SessionManager.getInstance().getManagerJid()))
                && !TextUtils.equals(targetJid, userJid)) {
            if (PreferenceManager.getInstance().getInt("message_soft_input_height") <= 0) {
                handler.postDelayed(new KeyboardShower(MessageAnchorFragment.this), 200L);
            } else {
                adjustInputPadding();
            }
        }
        loadMessages();
    }

    /**
     * Switches the screen to keyboard mode. It marks the panel open, so onHeightChanged calls it
     * once per open, and disables the list dispatcher. It pads contentLayout's bottom by the
     * keyboard height and removes the placeholder's padding, so the space is not reserved twice.
     * It then scrolls to the last item and hides the footer's SMS indicator.
     */
    public static void showKeyboardLayout(final MessageAnchorFragment fragment) {
        fragment.inputPanelOpen = true;

        fragment.binding.messageList.setAllowDispatcher(false);

        // adjust padding for message list
        fragment.binding.contentLayout.setPadding(0, 0, 0, fragment.getKeyboardHeight());
        fragment.binding.keyboardPlaceholder.setPadding(0, 0, 0, 0);

        fragment.binding.messageList.scrollToPosition(fragment.adapter.items.size() - 1);
        fragment.binding.inputFooter.setSmsVisible(false);
    }

    /**
     * Reserves keyboard space with keyboardPlaceholder by setting its height and top padding to
     * getKeyboardHeight, only when the height differs. Example: a stored height of 800 and a
     * placeholder height of 0 give height 800 and top padding 800; a second call with 800 changes
     * nothing.
     */
    public final void adjustInputPadding() {
        ViewGroup.LayoutParams params = binding.keyboardPlaceholder.getLayoutParams();
        if (params.height != getKeyboardHeight()) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = getKeyboardHeight();
            binding.keyboardPlaceholder.setPadding(0, getKeyboardHeight(), 0, 0);
        }
    }

    /**
     * Whenever inputPanelOpen is set, it returns false after delegating to
     * voiceController.onRecordEnd, which hides panels and schedules padding; otherwise it returns
     * true.
     */
    @Override
    public final boolean isVoiceMode() {
        if (inputPanelOpen) { // Close the keyboard or emoji panel
            voiceController.onRecordEnd();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Sends an uploaded cloud image. It first asks for a price when the server supplies
     * privacyMsgPrice and the peer is not the official account, the pay-help service or the
     * manager. The chosen price decides privacy: picking 50 sends a private image priced 50, while
     * the skip path calls the listener with 0 and sends a public one.
     */
    @Override
    public final void onUploadResult(final String imagePath, final String imageUrl) {
        PricingDialogFragment.PricingListener pricingListener = price -> {
            boolean isPrivate = price > 0;
            AppContext.getInstance().getMessageSender();
            p_2 observable = DataSourceHolder.getMessageService()
                    .sendMessageWithCloudImage(imageUrl, imagePath, threadHolder.getThread(), isPrivate, price, null);
            // The send result is mapped with CloudImageItemMapper and handed to a new
            // SendObserver.
            new v_2<>(observable, new CloudImageItemMapper()).m(uj.a_2.c).j(xi.a_2.a()).a(new SendObserver());
        };
        VCProto.MainInfoResponse mainInfoResponse = SessionManager.getInstance().getMainInfoCopy();
        int[] privacyMsgPrice = null;
        if (mainInfoResponse != null) {
            privacyMsgPrice = mainInfoResponse.privacyMsgPrice;
        }
        if (privacyMsgPrice != null && privacyMsgPrice.length > 0
                && !TextUtils.equals(OfficialAccount.instance.getJid(), targetJid)
                && !TextUtils.equals(XMPPManager.shared().getPayHelpServiceName(), targetJid)
                && !TextUtils.equals(SessionManager.getInstance().getManagerJid(), targetJid)) {
            Bundle extra = new Bundle();
            // The price choices travel to the dialog in the extra_prices argument.
            extra.putIntArray("extra_prices", privacyMsgPrice);
            PricingDialogFragment prefractoryFragment = new PricingDialogFragment();
            prefractoryFragment.setArguments(extra);
            prefractoryFragment.pricingListener = pricingListener;
            prefractoryFragment.show(getChildFragmentManager(), PricingDialogFragment.class.getName());
        } else {
            pricingListener.onPricingSelect(0);
        }
    }

    /**
     * Fetches the reward status for targetJid, repaints the panel, then records the level and
     * status. allowAutoHide true lets a completed last step hide the panel; false keeps it shown.
     * Painting compares the new values against rewardLevelStatus, so the stored pair is updated
     * only at the end of the callback.
     */
    public final void loadRewardSmsStatus(final boolean allowAutoHide) {
        DataSourceHolder.requestAndObserve(
                ApiProvider.requestRewardSMSStatus(new String[] {targetJid}),
                bindToLifecycle(),
                new aj.f_2() {
                    @Override
                    public void accept(Object object) throws Exception {
                        VCProto.RewardSMSStatusResponse response = (VCProto.RewardSMSStatusResponse) object;
                        // The response can arrive after the activity is gone; in that case nothing
                        // is touched.
                        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                            return;
                        }
                        // Only status 1 is processed; any other value leaves the panel and the
                        // stored pair unchanged.
                        if (response.status != 1) {
                            return;
                        }
                        VCProto.RewardSMSStatus[] smsStatusList = response.rewardSMSStatus;
                        if (smsStatusList != null && smsStatusList.length > 0) {
                            // Only the first entry is used, and only if its userJid equals
                            // targetJid.
                            VCProto.RewardSMSStatus smsStatus = smsStatusList[0];
                            if (smsStatus.userJid == null || !smsStatus.userJid.equals(targetJid)) {
                                return;
                            }
                            int levelType = smsStatus.level;
                            final int level = levelType;
                            final int status = smsStatus.status;

                            // Hide on an unknown level, or when the last level is done and auto hide is allowed
                            if ((level != 1 && level != 2 && level != 3 && level != 4)
                                    || (level == 4 && status == 3 && allowAutoHide)) {
                                // Even when the panel is hidden, the level and status still go
                                // through the broadcast and storage steps below.
                                updateRewardSmsView(0, 0, false);
                            } else {
                                updateRewardSmsView(level, status, true);

                                // The configured income per level feeds both the progress text and
                                // the +amount labels.
                                int lv1 = SessionManager.getRewardIncome(1);
                                int lv2 = SessionManager.getRewardIncome(2);
                                int lv3 = SessionManager.getRewardIncome(3);
                                int lv4 = SessionManager.getRewardIncome(4);
                                int needCost = 0;
                                // needCount is the sum of all four incomes, and needCost is the
                                // sum over completed levels, where a level counts once its status
                                // is 3. Example: incomes 10, 20, 30 and 40 with level 3 and status
                                // 1 give "30 / 100", status 3 gives "60 / 100", and a status
                                // outside 0 to 3 gives 0.
                                int needCount = lv1 + lv2 + lv3 + lv4;

                                switch (level) {
                                    case 1:
                                        if (status == 3) {
                                            needCost = lv1;
                                        } else {
                                            needCost = 0;
                                        }
                                        break;
                                    case 2:
                                        if (status == 0 || status == 1 || status == 2) {
                                            needCost = lv1;
                                        } else if (status == 3) {
                                            needCost = lv1 + lv2;
                                        } else {
                                            needCost = 0;
                                        }
                                        break;
                                    case 3:
                                        if (status == 0 || status == 1 || status == 2) {
                                            needCost = lv1 + lv2;
                                        } else if (status == 3) {
                                            needCost = lv1 + lv2 + lv3;
                                        } else {
                                            needCost = 0;
                                        }
                                        break;
                                    case 4:
                                        if (status == 0 || status == 1 || status == 2) {
                                            needCost = lv1 + lv2 + lv3;
                                        } else if (status == 3) {
                                            needCost = lv1 + lv2 + lv3 + lv4;
                                        } else {
                                            needCost = 0;
                                        }
                                        break;
                                    default:
                                        break;
                                }

                                String strText = "";
                                // Right-to-left layouts reverse the fraction, so the same example
                                // reads "100 / 30".
                                if (DeviceInfo.isRtlLayout()) {
                                    strText = needCount + " / " + needCost;
                                } else {
                                    strText = needCost + " / " + needCount;
                                }
                                binding.rewardSmsLayout.progressText.setText(strText);

                                // The six bars form three pairs between the four steps. Pair k
                                // (bars 2k-1 and 2k) gets reward_level_complete_color once level
                                // k+1 has status 1 or more, or the level is above k+1. Example:
                                // level 3 with status 0 lights pair 1, level 3 with status 2
                                // lights pairs 1 and 2, and level 1 or an unknown level lights
                                // none.
                                if (level == 2) {
                                    if (status >= 1) {
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_complete_color, binding.rewardSmsLayout.progressLine1);
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_complete_color, binding.rewardSmsLayout.progressLine2);

                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_bg_color, binding.rewardSmsLayout.progressLine3);
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_bg_color, binding.rewardSmsLayout.progressLine4);
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_bg_color, binding.rewardSmsLayout.progressLine5);
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_bg_color, binding.rewardSmsLayout.progressLine6);
                                    } else {
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_bg_color, binding.rewardSmsLayout.progressLine1);
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_bg_color, binding.rewardSmsLayout.progressLine2);

                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_bg_color, binding.rewardSmsLayout.progressLine3);
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_bg_color, binding.rewardSmsLayout.progressLine4);
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_bg_color, binding.rewardSmsLayout.progressLine5);
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_bg_color, binding.rewardSmsLayout.progressLine6);
                                    }
                                } else if (level == 3) {
                                    if (status >= 1) {
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_complete_color, binding.rewardSmsLayout.progressLine1);
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_complete_color, binding.rewardSmsLayout.progressLine2);
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_complete_color, binding.rewardSmsLayout.progressLine3);

                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_complete_color, binding.rewardSmsLayout.progressLine4);
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_bg_color, binding.rewardSmsLayout.progressLine5);
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_bg_color, binding.rewardSmsLayout.progressLine6);
                                    } else {
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_complete_color, binding.rewardSmsLayout.progressLine1);
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_complete_color, binding.rewardSmsLayout.progressLine2);

                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_bg_color, binding.rewardSmsLayout.progressLine3);
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_bg_color, binding.rewardSmsLayout.progressLine4);
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_bg_color, binding.rewardSmsLayout.progressLine5);
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_bg_color, binding.rewardSmsLayout.progressLine6);
                                    }
                                } else if (level == 4) {
                                    if (status >= 1) {
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_complete_color, binding.rewardSmsLayout.progressLine1);
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_complete_color, binding.rewardSmsLayout.progressLine2);
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_complete_color, binding.rewardSmsLayout.progressLine3);
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_complete_color, binding.rewardSmsLayout.progressLine4);

                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_complete_color, binding.rewardSmsLayout.progressLine5);
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_complete_color, binding.rewardSmsLayout.progressLine6);
                                    } else {
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_complete_color, binding.rewardSmsLayout.progressLine1);
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_complete_color, binding.rewardSmsLayout.progressLine2);
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_complete_color, binding.rewardSmsLayout.progressLine3);
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_complete_color, binding.rewardSmsLayout.progressLine4);

                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_bg_color, binding.rewardSmsLayout.progressLine5);
                                        h_2.n(MessageAnchorFragment.this, R.color.reward_level_bg_color, binding.rewardSmsLayout.progressLine6);
                                    }
                                } else {
                                    h_2.n(MessageAnchorFragment.this, R.color.reward_level_bg_color, binding.rewardSmsLayout.progressLine1);
                                    h_2.n(MessageAnchorFragment.this, R.color.reward_level_bg_color, binding.rewardSmsLayout.progressLine2);

                                    h_2.n(MessageAnchorFragment.this, R.color.reward_level_bg_color, binding.rewardSmsLayout.progressLine3);
                                    h_2.n(MessageAnchorFragment.this, R.color.reward_level_bg_color, binding.rewardSmsLayout.progressLine4);
                                    h_2.n(MessageAnchorFragment.this, R.color.reward_level_bg_color, binding.rewardSmsLayout.progressLine5);
                                    h_2.n(MessageAnchorFragment.this, R.color.reward_level_bg_color, binding.rewardSmsLayout.progressLine6);
                                }

                                // These +amount labels are also the start points of the coin float
                                // in onMessagesLoaded.
                                binding.rewardSmsLayout.labelA.setText("+" + lv1);
                                binding.rewardSmsLayout.labelB.setText("+" + lv2);
                                binding.rewardSmsLayout.labelC.setText("+" + lv3);
                                binding.rewardSmsLayout.labelD.setText("+" + lv4);

                                // Resource background setting
                                switch (level) {
                                    // Each level owns a pair of views: level 1 avatarFrame and
                                    // badge, level 2 status and indicatorA, level 3 indicatorB and
                                    // indicatorC, level 4 indicatorD and indicatorE. Pairs of
                                    // earlier levels get the complete background, the current pair
                                    // follows its status (0 original, 1 or 2 working, 3 complete),
                                    // and later pairs stay original. A status outside 0 to 3
                                    // leaves the current pair as it was.
                                    case 1:
                                    {
                                        if (status == 0) {
                                            setLeaveOriginalBackground(binding.rewardSmsLayout.avatarFrame, binding.rewardSmsLayout.badge);
                                        } else if (status == 1 || status == 2) {
                                            setLeaveWorkingBackground(binding.rewardSmsLayout.avatarFrame, binding.rewardSmsLayout.badge);
                                        } else if (status == 3) {
                                            setLeaveCompleteBackground(binding.rewardSmsLayout.avatarFrame, binding.rewardSmsLayout.badge);
                                        }

                                        setLeaveOriginalBackground(binding.rewardSmsLayout.status, binding.rewardSmsLayout.indicatorA);
                                        setLeaveOriginalBackground(binding.rewardSmsLayout.indicatorB, binding.rewardSmsLayout.indicatorC);
                                        setLeaveOriginalBackground(binding.rewardSmsLayout.indicatorD, binding.rewardSmsLayout.indicatorE);
                                        break;
                                    }
                                    case 2:
                                    {
                                        setLeaveCompleteBackground(binding.rewardSmsLayout.avatarFrame, binding.rewardSmsLayout.badge);

                                        if (status == 0) {
                                            setLeaveOriginalBackground(binding.rewardSmsLayout.status, binding.rewardSmsLayout.indicatorA);
                                        } else if (status == 1 || status == 2) {
                                            setLeaveWorkingBackground(binding.rewardSmsLayout.status, binding.rewardSmsLayout.indicatorA);
                                        } else if (status == 3) {
                                            setLeaveCompleteBackground(binding.rewardSmsLayout.status, binding.rewardSmsLayout.indicatorA);
                                        }

                                        setLeaveOriginalBackground(binding.rewardSmsLayout.indicatorB, binding.rewardSmsLayout.indicatorC);

                                        setLeaveOriginalBackground(binding.rewardSmsLayout.indicatorD, binding.rewardSmsLayout.indicatorE);

                                        // Runs after the previous level's pair was set complete,
                                        // and may replace that with the step-complete animation,
                                        // judged against the pair stored before this response.
                                        setStepBackground(binding.rewardSmsLayout.avatarFrame, binding.rewardSmsLayout.badge,
                                                level, status);
                                        break;
                                    }
                                    case 3:
                                    {
                                        setLeaveCompleteBackground(binding.rewardSmsLayout.avatarFrame, binding.rewardSmsLayout.badge);
                                        setLeaveCompleteBackground(binding.rewardSmsLayout.status, binding.rewardSmsLayout.indicatorA);

                                        if (status == 0) {
                                            setLeaveOriginalBackground(binding.rewardSmsLayout.indicatorB, binding.rewardSmsLayout.indicatorC);
                                        } else if (status == 1 || status == 2) {
                                            setLeaveWorkingBackground(binding.rewardSmsLayout.indicatorB, binding.rewardSmsLayout.indicatorC);
                                        } else if (status == 3) {
                                            setLeaveCompleteBackground(binding.rewardSmsLayout.indicatorB, binding.rewardSmsLayout.indicatorC);
                                        }

                                        setLeaveOriginalBackground(binding.rewardSmsLayout.indicatorD, binding.rewardSmsLayout.indicatorE);

                                        setStepBackground(binding.rewardSmsLayout.status, binding.rewardSmsLayout.indicatorA,
                                                level, status);
                                        break;
                                    }
                                    case 4:
                                    {
                                        setLeaveCompleteBackground(binding.rewardSmsLayout.avatarFrame, binding.rewardSmsLayout.badge);
                                        setLeaveCompleteBackground(binding.rewardSmsLayout.status, binding.rewardSmsLayout.indicatorA);
                                        setLeaveCompleteBackground(binding.rewardSmsLayout.indicatorB, binding.rewardSmsLayout.indicatorC);

                                        if (status == 0) {
                                            setLeaveOriginalBackground(binding.rewardSmsLayout.indicatorD, binding.rewardSmsLayout.indicatorE);
                                        } else if (status == 1 || status == 2) {
                                            setLeaveWorkingBackground(binding.rewardSmsLayout.indicatorD, binding.rewardSmsLayout.indicatorE);
                                        } else if (status == 3) {
                                            View leftView = binding.rewardSmsLayout.indicatorD;
                                            leftView.clearAnimation();
                                            View rightView = binding.rewardSmsLayout.indicatorE;
                                            rightView.clearAnimation();
                                            // Level 4 with status 3 following a stored (4, 1)
                                            // plays the completion on indicatorE; any other
                                            // history shows both views complete.
                                            if (rewardLevelStatus[0] == level && level == 4 && rewardLevelStatus[1] == 1
                                                    && status == 3) {
                                                leftView.setBackgroundResource(R.drawable.bg_reward_leave_original);
                                                rightView.setBackgroundResource(R.drawable.bg_reward_leave_complete);
                                                rightView.startAnimation(stepCompleteAnimation);
                                            } else {
                                                leftView.setBackgroundResource(R.drawable.bg_reward_leave_complete);
                                                rightView.setBackgroundResource(R.drawable.bg_reward_leave_complete);
                                            }
                                        }

                                        setStepBackground(binding.rewardSmsLayout.indicatorB, binding.rewardSmsLayout.indicatorC,
                                                level, status);
                                        break;
                                    }
                                    default:
                                    {
                                        break;
                                    }
                                }
                            }

                            // A changed level or status is announced, then stored for the next
                            // comparison.
                            if (level != rewardLevelStatus[0] || status != rewardLevelStatus[1]) {
                                // The first response after start also counts as a change, for
                                // example (1, 0) against the initial (0, 0).
                                LocalBroadcaster.getInstance(App.instance).sendBroadcast(new Intent("com.mumu.videochat.ACTION_REWARD_SMS_CHANGED"));
                            }
                            // The pair is stored only after painting, since setStepBackground and
                            // the level-4 branch read the previous pair; storing it first would
                            // stop the step animations from ever playing.
                            rewardLevelStatus[0] = level;
                            rewardLevelStatus[1] = status;
                            // The footer's SMS indicator and countdown appear only while the step
                            // is running (status 1 or 2).
                            if (status == 0 || status == 3) {
                                smsVisible = false;
                                binding.inputFooter.setSmsVisible(false);
                            } else {
                                smsVisible = true;
                                binding.inputFooter.setSmsVisible(true);
                                binding.inputFooter.setSmsCountDown(smsStatus);
                            }

                        } else {
                            // With no entries, the stored pair is reset, the panel and SMS
                            // indicator are hidden and rewardEnabled is cleared, so
                            // isRewardInProgress returns false while the pair stays (0, 0).
                            rewardLevelStatus[0] = 0;
                            rewardLevelStatus[1] = 0;
                            updateRewardSmsView(0, 0, false);
                            smsVisible = false;
                            binding.inputFooter.setSmsVisible(false);

                            rewardEnabled = false;
                        }
                    }
                },
                new aj.f_2() {
                    @Override
                    public void accept(Object object) throws Exception {
                        // A failed request hides the panel if the activity is still alive and
                        // keeps the stored pair.
                        Throwable error = (Throwable) object;
                        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                            return;
                        }
                        updateRewardSmsView(0, 0, false);
                    }
                });
    }

    /**
     * Shows or hides the reward panel and moves the message list out from under it. Level and
     * status are used only for the show event logged on each visible call. Visible sets a top
     * padding of 111 dp on the list and hidden sets 0, while the 10 dp side padding is kept either
     * way. Nothing happens without a context.
     */
    public final void updateRewardSmsView(int level, int status, boolean visible) {
        if (getContext() == null) {
            return;
        }
        int padding = DeviceInfo.dpToPx(10);
        if (visible) {
            String target = targetJid;
            androidx.collection.ArrayMap params = AnalyticsEvents.newEventParams();
            params.put("level", String.valueOf(level));
            params.put("status", String.valueOf(status));
            params.put("star_jid", SessionManager.getCurrentJid());
            params.put("target_jid", target);
            AnalyticsEvents.logEvent("event_message_reward_sms_status_show", params);
            binding.rewardSmsLayout.d.setVisibility(View.VISIBLE);
            binding.messageList.setPadding(padding, DeviceInfo.dpToPx(111), padding, 0);
        } else {
            binding.rewardSmsLayout.d.setVisibility(View.GONE);
            binding.messageList.setPadding(padding, 0, padding, 0);
        }
    }

    /**
     * Repaints the pair of the step before part. The completion animation plays only when the
     * stored pair is (part - 1, 1) and the new step is 0, meaning the previous step was running
     * and the next one has just begun; otherwise both views are complete. Example: stored (2, 1)
     * with response (3, 0) animates indicatorA, while stored (3, 0) with response (3, 1) does not.
     */
    public final void setStepBackground(View bgBandLeft, View bgBandRight, int part, int step) {
        // Clearing first stops an earlier working or completion animation from running on views
        // that are repainted.
        bgBandLeft.clearAnimation();
        bgBandRight.clearAnimation();

        if (rewardLevelStatus[0] + 1 == part
                && rewardLevelStatus[1] == 1 && step == 0) {
            bgBandLeft.setBackgroundResource(R.drawable.bg_reward_leave_original);
            bgBandRight.setBackgroundResource(R.drawable.bg_reward_leave_complete);
            bgBandRight.startAnimation(stepCompleteAnimation);
        } else {
            bgBandLeft.setBackgroundResource(R.drawable.bg_reward_leave_complete);
            bgBandRight.setBackgroundResource(R.drawable.bg_reward_leave_complete);
        }
    }

    /**
     * For a step in progress, the first view gets the original background and the second gets the
     * complete one, with workingAnimation running on it.
     */
    public final void setLeaveWorkingBackground(View txtView, View bgView) {
        txtView.clearAnimation();
        bgView.clearAnimation();
        txtView.setBackgroundResource(R.drawable.bg_reward_leave_original);
        bgView.setBackgroundResource(R.drawable.bg_reward_leave_complete);
        bgView.startAnimation(workingAnimation);
    }

    /**
     * For a completed step, both views are complete, with any running animation cleared.
     */
    public static void setLeaveCompleteBackground(View txtView, View bgView) {
        txtView.clearAnimation();
        bgView.clearAnimation();
        txtView.setBackgroundResource(R.drawable.bg_reward_leave_complete);
        bgView.setBackgroundResource(R.drawable.bg_reward_leave_complete);
    }

    /**
     * For a step not yet reached, both views are original, with any running animation cleared.
     */
    public static void setLeaveOriginalBackground(View txtView, View bgView) {
        txtView.clearAnimation();
        bgView.clearAnimation();
        txtView.setBackgroundResource(R.drawable.bg_reward_leave_original);
        bgView.setBackgroundResource(R.drawable.bg_reward_leave_original);
    }

    /**
     * The reward counts as finished only at level 4 with status 3. Example: (4, 3) gives false,
     * (4, 2) and (2, 3) give true, and (0, 0) returns rewardEnabled.
     */
    public final boolean isRewardInProgress() {
        // No status known yet: depends on whether the reward is still enabled
        if (rewardLevelStatus[0] == 0 && rewardLevelStatus[1] == 0) {
            return rewardEnabled;
        }
        return !(rewardLevelStatus[0] == 4 && rewardLevelStatus[1] == 3);
    }

    /**
     * Sends the localized welcome text into the current thread once the list is confirmed empty; a
     * missing adapter, existing messages or an empty string skip it. Results go to
     * WelcomeMessageSuccessCallback and WelcomeMessageErrorCallback.
     */
    public final Runnable welcomeMessageTask = new Runnable() {
        @Override
        public void run() {
            if (adapter == null || adapter.getItemCount() > 0) {
                return;
            }
            String text = getString(R.string.aihelp_private_welcome_message);
            if (TextUtils.isEmpty(text)) {
                return;
            }
            DataSourceHolder.sendAndObserve(
                    DataSourceHolder.getMessageService().createMessageWithText(text, true, threadHolder.getThread()),
                    new WelcomeMessageSuccessCallback(), new WelcomeMessageErrorCallback());
        }
    };

    /**
     * After the superclass handles the message, its delivered flag is stored for the next
     * onMessagesLoaded, and the panel is refreshed without auto hide while the reward is in
     * progress. A null message leaves the flag unchanged.
     */
    @Override
    public final void onNewMessage(co.weldania.core.dao.Thread thread, ChatMessage message) {
        super.onNewMessage(thread, message);
        if (message != null) {
            rewardRefreshPending = message.delivered;
        }
        if (isRewardInProgress()) {
            loadRewardSmsStatus(false /*allowAutoHide*/);
        }
    }

    @Override
    public final ImageView getSendButton() {
        return binding.sendButton;
    }

    /**
     * A tap on a free invite is always logged, but the invite video message is sent and announced
     * only while the free video count is above 0. Other message types go to the superclass.
     */
    @Override
    public final void onMessageClick(ChatMessage message, View view) {
        if (message instanceof FreeInviteMessage) {
            String starJid = myJid;
            String target = targetJid;
            androidx.collection.ArrayMap params = AnalyticsEvents.newEventParams();
            params.put("star_jid", starJid);
            params.put("targetJid", target);
            AnalyticsEvents.logEvent("event_star_invite_video_click", params);
            if (AccountManager.getInstance().getFreeVideoCount() > 0) {
                AppContext.getInstance().getMessageSender();
                co.weldania.core.dao.Thread thread = threadHolder.getThread();
                p_2 observable = DataSourceHolder.getMessageService().sendInviteVideoMessage(thread, null);
                new v_2<>(observable, new FreeInviteItemMapper()).a(new SendObserver());
                InviteVideoNotifier.notifySent();
            }
        } else {
            super.onMessageClick(message, view);
        }
    }

    @Override
    public final void showMessage(ChatMessage message, boolean showOnly) {
    }

    /**
     * Receives recording and touch callbacks for this screen and shows the recording timer, cancel
     * hint and results. It reads the fragment's binding, handler and inputPanelOpen directly.
     */
    public final class VoiceRecordController
            implements RecordEventListener, VoiceStateCallback, TalkTouchListener {
        /** The screen this controller belongs to, for the footer. */
        public final MessageAnchorFragment fragment = MessageAnchorFragment.this;
        /**
         * Created once per controller; shown in the cancel hint and stopped by hideRecordingUi and
         * by the fragment's onDestroy.
         */
        public final AnimationDrawable recordingAnimation;
        /**
         * Mirrors the visible flag of the last onHeightChanged call; onRecordEnd hides panels and
         * the keyboard only while it is true.
         */
        public boolean keyboardVisible = false;

        public VoiceRecordController() {
            recordingAnimation = RecordingAnimations.create(getContext());
        }

        @Override
        public final void onRecordCancel() {
            hideRecordingUi();
        }

        @Override
        public final void onRecordStart() {
            // The footer's talk listener is marked finished before the recording is sent.
            binding.inputFooter.getTalkTouchListener().isFinished = true;
            sendVoice();
        }

        /**
         * Closes input while inputPanelOpen is set. If the keyboard is visible, gift and emoji
         * panels are hidden and focus is dropped, and in every case PaddingUpdater runs after 200
         * ms. With the panel closed it does nothing.
         */
        @Override
        public final void onRecordEnd() {
            if (inputPanelOpen) {
                if (keyboardVisible) {
                    hideInputPanels();
                    refresh();
                }
                handler.postDelayed(new PaddingUpdater(MessageAnchorFragment.this), 200L);
            }
        }

        /**
         * Swaps the hint for the timer and prints the value as given.
         */
        @Override
        public final void onRecordTick(long time) {
            binding.recordHint.setVisibility(View.GONE);
            binding.recordTimerLayout.setVisibility(View.VISIBLE);
            binding.recordTimerText.setText(String.valueOf(time));
        }

        /**
         * Starting only when not running keeps repeated calls from restarting the animation.
         */
        public final void showCancelHint() {
            binding.cancelLayout.setVisibility(View.VISIBLE);
            binding.cancelImage.setImageDrawable(recordingAnimation);
            binding.cancelText.setText(getContext().getString(R.string.cancel_recording));
            if (!recordingAnimation.isRunning()) {
                recordingAnimation.start();
            }
        }

        /**
         * Stops the animation and hides the hint, timer and cancel views; used on cancel and
         * before sendVoice sends.
         */
        public final void hideRecordingUi() {
            recordingAnimation.stop();
            binding.recordHint.setVisibility(View.GONE);
            binding.recordTimerLayout.setVisibility(View.GONE);
            binding.cancelLayout.setVisibility(View.GONE);
        }

        /**
         * Sends the last recording from the shared VoiceRecordHandler with its file path and
         * duration. On failure, only result code -1 shows a toast; other codes show nothing.
         */
        public final void sendVoice() {
            hideRecordingUi();
            VoiceRecordHandler.RecordResult result = AppContext.getInstance().getVoiceRecordHandler().getLastRecord();
            if (result.success) {
                AppContext.getInstance().getMessageSender();
                p_2 observable = DataSourceHolder.getMessageService()
                        .sendMessageWithRecord(result.filePath, result.durationMillis, threadHolder.getThread(), null, null);
                new v_2<>(observable, new VoiceItemMapper()).a(new SendObserver());
            } else {
                // -1 marks a recording that was too short
                if (result.resultCode == -1) {
                    Toast.makeText(App.instance, getContext().getString(R.string.voice_too_short),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }

        /**
         * INVISIBLE rather than GONE keeps the panels' layout space; onHeightChanged counts them
         * as closed because it checks only for VISIBLE.
         */
        public final void hideInputPanels() {
            if (binding.gifts.getVisibility() == View.VISIBLE) {
                binding.gifts.setVisibility(View.INVISIBLE);
            }
            if (binding.emojis.getVisibility() == View.VISIBLE) {
                binding.emojis.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Sends a chosen gift as a demand-gift message and logs it; only items of type 3 are handled.
     * The description falls back to gift_demand_desc when empty, so a special gift with no
     * LiveUtils description is still sent as special, with the default text. The log uses the
     * prop's title, or an empty name when LiveUtils finds no prop.
     */
    @Override
    public final void onItemChanged(store.Item item) {
        if (item.getType() == 3) {
            PropItem propItem = (PropItem) item;
            String propId = propItem.name;  // 道具id
            int price = propItem.count;  // 所需金币

            String desc;
            boolean special;
            if (TextUtils.equals(propId, specialGiftId)) {
                desc = LiveUtils.getDemandGiftDesc();
                special = true;
            } else {
                desc = null;
                special = false;
            }
            if (TextUtils.isEmpty(desc)) {
                desc = getString(R.string.gift_demand_desc);
            }

            AppContext.getInstance().getMessageSender();
            co.weldania.core.dao.Thread thread = threadHolder.getThread();
            p_2 observable = DataSourceHolder.getMessageService()
                    .sendMessageWithDemandGift(special, desc, propId, price, thread, null);
            new v_2<>(observable, new DemandGiftItemMapper()).a(new SendObserver());

            VCProto.VPBProp prop = LiveUtils.findPropById(propItem.name);
            String gift_name = (prop != null ? prop.title : "");

            String gift_id = propItem.name;
            long price2 = propItem.count;
            String star_jid = SessionManager.getCurrentJid();
            String target_jid = targetJid;
            androidx.collection.ArrayMap params = AnalyticsEvents.newEventParams();
            params.put("gift_id", gift_id);
            params.put("price", String.valueOf(price2));
            params.put("gift_name", gift_name);
            params.put("from_jid", star_jid);
            params.put("to_jid", target_jid);
            params.put("source", "chatroom");
            AnalyticsEvents.logEvent("event_star_choose_gift", params);
        }
    }

    /**
     * Keeps the free invite in the list in step with the account: the first FreeInviteMessage
     * found is redrawn while free videos remain and removed otherwise. Example: a count of 0 with
     * the invite at position 5 removes item 5 and notifies that position; later invites are not
     * searched.
     */
    @Override
    public final void onChange(VCProto.AccountInfo accountInfo) {
        int freeVideoCount = AccountManager.getInstance().getFreeVideoCount();

        int foundPosition = -1;
        if (adapter != null) {
            int size = adapter.getDataCount();
            for (int i = 0; i < size; i++) {
                if (adapter.getItem(i) instanceof FreeInviteMessage) {
                    foundPosition = i;
                    break;
                }
            }
        }

        if (foundPosition >= 0) {
            if (freeVideoCount > 0) {
                adapter.notifyItemChanged(foundPosition);
            } else {
                adapter.items.remove(foundPosition);
                adapter.notifyItemRemoved(foundPosition);
            }
        }
    }

    /**
     * True only for regular peers; userJid, the pay-help service and the manager get false.
     */
    @Override
    public final boolean showStarInvite() {
        return !TextUtils.equals(targetJid, userJid)
                && !TextUtils.equals(targetJid, XMPPManager.shared().getPayHelpServiceName())
                && !TextUtils.equals(targetJid, SessionManager.getInstance().getManagerJid());
    }

    /**
     * Tracks the soft keyboard. A visible height is saved, and any positive height updates the
     * placeholder. Once voiceController exists, a shown keyboard switches to keyboard mode on
     * first show and hides the gift and emoji panels. A hidden keyboard schedules PaddingUpdater
     * after 200 ms only when no gift, emoji or voice input is visible, so those keep the space.
     */
    @Override
    public final void onHeightChanged(final int height, final boolean visible) {
        if (visible) {
            UIHelper.saveKeyboardHeight(height);
        }

        if (height > 0) {
            adjustInputPadding();
        }
        if (voiceController != null) {
            if (visible) {
                if (!inputPanelOpen) {
                    showKeyboardLayout(MessageAnchorFragment.this);
                }
                voiceController.hideInputPanels();
            } else {
                boolean needPadding = binding.gifts.getVisibility() != View.VISIBLE
                        && binding.emojis.getVisibility() != View.VISIBLE
                        && !binding.inputFooter.isVisibleVoice();
                if (needPadding) {
                    handler.postDelayed(new PaddingUpdater(MessageAnchorFragment.this), 200L);
                }
            }
            // Stored last so onRecordEnd sees whether the keyboard is up.
            voiceController.keyboardVisible = visible;
        }
    }

    /**
     * Undoes bindChatHeader's setup. It stops the recording animation, detaches the list's touch
     * listener, stops the float and drops a pending welcome task. It then releases the chat
     * manager, clears the voice handler's record callbacks and unregisters from the chat listener
     * list.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (voiceController != null) {
            if (voiceController.recordingAnimation != null && voiceController.recordingAnimation.isRunning()) {
                voiceController.recordingAnimation.stop();
            }
        }

        if (binding != null) {
            binding.messageList.setTouchEventListener(null);
            binding.floatView.stopFloat();
        }

        if (handler != null) {
            handler.removeCallbacks(welcomeMessageTask);
        }
        AppContext.getInstance().getChatManager().release();
        AppContext.getInstance().getVoiceRecordHandler().recordStartedCallback = null;
        AppContext.getInstance().getVoiceRecordHandler().recordStoppedCallback = null;
        AppContext.getInstance().getChatListeners().listeners.remove(this);
    }

    /**
     * Resends a message chosen by its type index. Indexes 12, 22, 42, 52 and 62 go through the
     * message sender's typed methods; 111 resends a video invite and 502 a demand gift, both
     * reusing the original message's entity id; any other index does nothing. Example: an
     * AskForAnchorMessage with index 502 keeps its special flag, description, gift id and price.
     */
    @Override
    public final void sendMessageByType(ChatMessage message) {
        int messageType = message.type.getIndex();
        switch (messageType) {
            case 12: {
                co.weldania.core.dao.Thread thread = threadHolder.getThread();
                AppContext.getInstance().getMessageSender()
                        .sendMedia(thread, (MediaMessageModel) message).a(new SendObserver(0));
                break;
            }
            case 22: {
                AppContext.getInstance().getMessageSender()
                        .sendUserInfo(threadHolder, (UserInfo) message).a(new SendObserver(0));
                break;
            }
            case 42: {
                AppContext.getInstance().getMessageSender()
                        .sendPicture(threadHolder, (chatmodel.PictureMessage) message).a(new SendObserver(0));
                break;
            }
            case 52: {
                AppContext.getInstance().getMessageSender()
                        .sendAudio(threadHolder, (MessageModel) message).a(new SendObserver(0));
                break;
            }
            case 62: {
                AppContext.getInstance().getMessageSender()
                        .sendSticker(threadHolder, (DataModel) message).a(new SendObserver(0));
                break;
            }
            case 111: {
                AppContext.getInstance().getMessageSender();
                co.weldania.core.dao.Thread thread = threadHolder.getThread();
                ChatMessage inviteMessage = (InviteMessage) message;
                p_2 observable = DataSourceHolder.getMessageService()
                        .sendInviteVideoMessage(thread, inviteMessage.getMessage().getEntityID());
                new v_2<>(observable, new InviteVideoItemMapper()).a(new SendObserver(0));
                InviteVideoNotifier.notifySent();
                break;
            }
            case 502: {
                AppContext.getInstance().getMessageSender();
                co.weldania.core.dao.Thread thread = threadHolder.getThread();
                AskForAnchorMessage askForAnchorMessage = (AskForAnchorMessage) message;
                p_2 observable = DataSourceHolder.getMessageService().sendMessageWithDemandGift(
                        askForAnchorMessage.special,
                        askForAnchorMessage.desc,
                        askForAnchorMessage.giftId,
                        askForAnchorMessage.price,
                        thread,
                        askForAnchorMessage.getMessage().getEntityID());
                new v_2<>(observable, new ResendDemandGiftItemMapper()).a(new SendObserver(0));
                break;
            }
            default:
                break;
        }
    }

    /**
     * Opens the reward rule dialog, with source chatroom, when the clicked view is the one
     * bindChatHeader registered this listener on.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.rewardSmsLayout.d) {
            RewardSmsRuleDialog dialog = new RewardSmsRuleDialog();
            Bundle params = new Bundle();
            params.putString("source", "chatroom");
            dialog.setArguments(params);
            dialog.show(getFragmentManager(), "RewardSmsRuleDialog");

        }
    }
}
