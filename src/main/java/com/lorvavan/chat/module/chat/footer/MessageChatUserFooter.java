/*
 * Chat input footer view: bindUserUi inflates its layout and wires its buttons, text field,
 * translation switch and press-to-talk hint back to this instance, which then forwards user
 * actions to the chat fragment through the InputController set with setInputStateController. Text,
 * picture and voice sends are first checked by ChatSendGate, using the price from setAnchorInfo
 * and the value from setRoot, so both setters must run before the user can act. A quick-reply list
 * is loaded from config preferences, reloaded when the "user_quick_reply" key changes, and shown
 * or hidden as a side panel. The account listener is added on attach; on detach it is removed and
 * destroy clears the other listeners.
 */
package com.lorvavan.chat.module.chat.footer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lorvavan.chat.App;
import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.chat.content.AbsMessageFragment;
import com.lorvavan.chat.module.chat.content.PermissionResultCallback;
import com.lorvavan.chat.module.dialog.BlockedUserChecker;
import com.lorvavan.chat.module.dialog.CoinsNotEnoughDialog;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.ItemClickCallback;
import com.lorvavan.chat.ui.widgets.LinearDividerDecoration;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.PermissionUtil;
import com.lorvavan.chat.utility.SwitchButton;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import adapter.MultiItemAdapter;

import app.analytics.AnalyticsEvents;

import app.chat.ChatMessageFragment;
import chat.ChatViewClickListener;

import config.ConfigPreferences;

import app.chat.message.AppContext;
import app.chat.message.TranslationSettings;

import app.databinding.ChatFragmentBinding;
import app.databinding.ListSettingsBinding;

import sendgate.ChatSendGate;

import app.peldario.AddReplyDialog;
import app.peldario.EditReplyDialog;
import app.peldario.PeldaRioUtils;
import app.peldario.QuickReplyData;
import app.peldario.ReplyItem;
import app.peldario.ReplyItemAdapter;

import java.io.File;
import java.util.ArrayList;

import params.EventParams;

import session.AccountInfoListener;
import session.SessionManager;

import store.DividerItem;
import store.EmptyItem;
import store.TitleItem;

import voice.VoiceRecordHandler;

/**
 * One instance serves as the click, text, switch, account, permission-result, reply-item and
 * config listener, so each callback below acts on the same binding and fields.
 */
public class MessageChatUserFooter extends FrameLayout implements View.OnClickListener, TextWatcher, SwitchButton.OnCheckedChangeListener, AccountInfoListener, PermissionResultCallback, ItemClickCallback, ConfigPreferences.ConfigListener {
    /**
     * Same view as binding.btnEdit; changeToVoiceMode disables it and changeToInputMode enables it
     * again.
     */
    private ImageView mSend;
    private EditText mEditText;
    /**
     * Passed unchanged to every ChatSendGate check.
     */
    private String mRoot;
    /**
     * Null until setInputStateController runs; every path that forwards to the fragment checks it
     * first.
     */
    private ChatMessageFragment.InputController mInputStateController;
    /**
     * Its msgChatPrice is copied into each item handed to ChatSendGate; the touch, picture and
     * text paths read it without a null check, so setAnchorInfo must come first.
     */
    private VCProto.UnitPrice unitPrice;
    /**
     * Result of the gate check on the last ACTION_DOWN; move and up events of that gesture are
     * handled only while it is true.
     */
    private boolean isThrowTouchEvent;
    /**
     * Checked in onClick; all clicks are dropped while this user is blocked.
     */
    private String mTargetJid;

    private MessageChatUserFooter.TalkTouchListener mTalkTouchListener;
    private ListSettingsBinding mChatFooterBinding;
    private MultiItemAdapter adapter;
    /**
     * Quick-reply data; add, edit and item clicks return early while it is null.
     */
    private QuickReplyData replyConfig;
    /**
     * Flipped by onReplyListClick and cleared by closeReplyList; updateReplyListStatus turns it
     * into panel visibility.
     */
    private boolean replyListOpen = false;

    /**
     * The constructors only call super; no child views exist until bindUserUi runs.
     */
    public MessageChatUserFooter(Context context) {
        super(context);
    }

    public void setTargetJid(String mTargetJid) {
        this.mTargetJid = mTargetJid;
    }

    public MessageChatUserFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageChatUserFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must be called once before any method that touches mChatFooterBinding; the layout is
     * inflated with attachToRoot true, so it becomes this FrameLayout's child.
     */
    public void bindUserUi() {
        mChatFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_chat_footer, this, true);
        mSend = mChatFooterBinding.btnEdit;
        mEditText = mChatFooterBinding.etSearch;
        mSend.setOnClickListener(this);
        mChatFooterBinding.btnAdd.setOnClickListener(this);
        mChatFooterBinding.btnMore.setOnClickListener(this);
        mChatFooterBinding.btnRefresh.setOnClickListener(this);
        mChatFooterBinding.btnBack.setOnClickListener(this);
        mChatFooterBinding.btnDelete.setOnClickListener(this);
        mChatFooterBinding.btnSort.setOnClickListener(this);
        mChatFooterBinding.switchToggle.setOnCheckedChangeListener(this);
        mChatFooterBinding.etSearch.addTextChangedListener(this);
        mChatFooterBinding.btnFilter.setOnClickListener(this);

        // The switch starts from TranslationSettings, while the filter icon below follows the
        // stored "is_open_translate" flag.
        mChatFooterBinding.switchToggle.setChecked(TranslationSettings.getInstance().enabled);

        // The hint view is the press-to-talk area, visible only in voice mode.
        mTalkTouchListener = new MessageChatUserFooter.TalkTouchListener();
        mChatFooterBinding.tvHint.setOnTouchListener(mTalkTouchListener);

        // notifyChangeTranslate swaps between the same two icon resources, keeping icon and stored
        // flag in step.
        boolean is_open_translate = ConfigPreferences.getInstance().getBoolean("is_open_translate");
        if (is_open_translate) {
            mChatFooterBinding.btnFilter.setImageResource(2131232121);
        } else {
            mChatFooterBinding.btnFilter.setImageResource(2131232120);

        }
        mChatFooterBinding.tvLabelTop.setOnClickListener(this);
        mChatFooterBinding.tvLabelBottom.setOnClickListener(this);
        mChatFooterBinding.flContainer.setOnClickListener(this);
        // Unpaid users see dimmed refresh and add icons; onChange repeats this whenever the
        // account changes.
        updatePaidInfo(mChatFooterBinding, ChatSendGate.isPaidUser());
        showSendMediaBtn();

        // This watcher is registered after the footer itself, so it runs last on every change and
        // its background is the one left on the send button. Whitespace-only text and a disabled
        // send button both give the idle background here.
        mChatFooterBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int background = R.drawable.bg_send;
                if (!TextUtils.isEmpty(s.toString().trim()) && mChatFooterBinding.btnEdit.isEnabled()) {
                    background = R.drawable.bg_send_enable;
                }
                mChatFooterBinding.btnEdit.setBackground(UIHelper.getDrawable(getContext(), background));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Runs last because it needs rvItems, layoutLeft and flContainer from the binding.
        initReplyText();
    }

    /**
     * Hides the add button; nothing else in this class makes it visible again.
     */
    private void showSendMediaBtn() {
        mChatFooterBinding.btnAdd.setVisibility(View.GONE);
    }

    /**
     * Paid gives alpha 255, unpaid gives 0.2 × 255 = 51.
     */
    private void updatePaidInfo(ListSettingsBinding root, boolean paid) {
        int alpha = (int) ((paid ? 1.0f : 0.2f) * 255);
        root.btnRefresh.setImageAlpha(alpha);
        root.btnAdd.setImageAlpha(alpha);
    }

    /**
     * Press-and-hold voice recording: dragState 1 means releasing sends the voice, 0 means
     * releasing discards it. onTouch returns false, so the event is never consumed here.
     */
    public final class TalkTouchListener implements View.OnTouchListener {
        /**
         * Vertical drag distance in pixels, taken as 35% of screen width; a 1080 px wide screen
         * gives 378.
         */
        public final int dragThreshold = (int) (UIHelper.getScreenWidth(App.instance) * 0.35);

        public float startRawY;
        public int dragState;
        public boolean canceled;
        public TitleItem pendingVoice;

        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A fresh item per press carries the message price into the gate check.
                    pendingVoice = new TitleItem();
                    pendingVoice.count = unitPrice.msgChatPrice;
                    // The gate decides whether this gesture records at all; when it refuses, the
                    // move and up branches do nothing.
                    isThrowTouchEvent = ChatSendGate.canSendVoice(pendingVoice, getContext(), mRoot);
                    if (isThrowTouchEvent) {
                        canceled = false;
                        event.getRawY();
                        startRawY = event.getRawY();
                        if (mInputStateController != null) {
                            dragState = 1;
                            ChatMessageFragment.InputController controller = mInputStateController;
                            TitleItem voice = pendingVoice;
                            ChatFragmentBinding binding = (ChatFragmentBinding) controller.fragment.binding;
                            // Swaps the idle layout for the recording layout before the controller
                            // starts its recording display.
                            binding.recordingLayout.setVisibility(VISIBLE);
                            binding.recordIdleLayout.setVisibility(GONE);
                            controller.showRecording();
                            // The controller keeps this voice input; ACTION_UP sends exactly this
                            // object.
                            controller.pendingVoice = (input.VoiceInput) input.InputItem.from(voice);
                            // Playback is stopped so audio does not play while the microphone
                            // records.
                            AppContext.getInstance().getAudioPlayer().stop();
                            String voiceFolder = AppContext.getInstance().getConfig().voiceFolder;
                            VoiceRecordHandler recordHandler = AppContext.getInstance().getVoiceRecorder();
                            // The controller receives both the recording and state callbacks of
                            // the recorder.
                            recordHandler.recordListener = controller;
                            recordHandler.stateListener = controller;
                            recordHandler.startRecord(voiceFolder);
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (isThrowTouchEvent) {
                        // dragging far enough upwards switches the recording to the cancel state
                        if (startRawY - event.getRawY() >= dragThreshold) {
                            // Only the first crossing from state 1 changes the display to the
                            // cancel tip and stops the animation. Example: start at raw Y 1500
                            // with threshold 378; at 1100 the drag is 400, so the state becomes 0.
                            if (dragState == 1 && mInputStateController != null) {
                                dragState = 0;
                                ChatMessageFragment.InputController controller = mInputStateController;
                                ChatMessageFragment fragment = controller.fragment;
                                ((ChatFragmentBinding) fragment.binding).recordStateIcon.setImageResource(2131232188);
                                ((ChatFragmentBinding) fragment.binding).recordStateText.setText(fragment.getContext().getString(R.string.cancel_tip));
                                controller.recordAnimation.stop();
                            }
                        } else if (dragState == 0 && mInputStateController != null) {
                            dragState = 1;
                            mInputStateController.showRecording();
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // ACTION_CANCEL is handled like a release, so a cancelled gesture still sends
                    // or discards.
                    if (isThrowTouchEvent && !canceled) {
                        // Discard: hide the recording display, delete the recorded file from the
                        // app files directory if it exists, then reset the recorder.
                        if (dragState == 0) {
                            if (mInputStateController != null) {
                                mInputStateController.hideRecording();
                                VoiceRecordHandler recordHandler = AppContext.getInstance().getVoiceRecorder();
                                File file = new File(App.instance.getFilesDir(), recordHandler.recordFileName);
                                if (file.exists()) {
                                    file.delete();
                                }
                                recordHandler.reset();
                            }
                        } else if (dragState == 1) {
                            if (mInputStateController != null) {
                                mInputStateController.sendVoice(mInputStateController.pendingVoice);
                            }

                        }
                    }
                    break;
            }
            return false;
        }
    }

    public TalkTouchListener getTalkTouchListener() {
        return mTalkTouchListener;
    }

    public void setInputStateController(ChatMessageFragment.InputController inputStateController) {
        this.mInputStateController = inputStateController;
    }

    public void setRoot(String root) {
        this.mRoot = root;
    }

    /**
     * The unit price whose msgChatPrice is attached to every outgoing text, picture and voice
     * item.
     */
    public void setAnchorInfo(VCProto.UnitPrice unitPrice) {
        this.unitPrice = unitPrice;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so the session never keeps a detached
        // footer.
        SessionManager.getInstance().addAccountInfoListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SessionManager.getInstance().removeAccountInfoListener(this);
        // destroy removes the touch, switch, text and config listeners; a later re-attach re-adds
        // only the account listener, the others return only through bindUserUi.
        destroy();
    }

    @Override
    public void onChange(VCProto.AccountInfo account) {
        // The binding is null until bindUserUi, and attachment, which registers this listener, can
        // come first.
        ListSettingsBinding root = mChatFooterBinding;
        if (root != null) {
            updatePaidInfo(root, ChatSendGate.isPaidUser());
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Only the stored flag changes; the filter icon is updated by notifyChangeTranslate alone.
        ConfigPreferences.getInstance().putBoolean("is_open_translate", isChecked);
    }

    @Override
    public void onClick(View v) {
        if (BlockedUserChecker.isBlocked(mTargetJid)) {
            return;
        }
        // Dispatch by view id; ids without a case are ignored.
        switch (v.getId()) {
            case R.id.send: {
                notifyTextMessage();
                break;
            }
            case R.id.translate: {
                notifyChangeTranslate();
                break;
            }
            case R.id.keyboard: {
                // The footer switches to the text layout first, then the fragment closes its
                // panels and shows the keyboard.
                changeToInputMode();
                notifyChangeInput();
                break;
            }
            case R.id.sticker: {
                notifyChangeSticker();
                break;
            }
            case R.id.picture: {
                notifyPictureMessage();
                break;
            }
            case R.id.voice: {
                // Voice needs a paid user and the record-audio permission before the layout
                // changes.
                checkRecordAudioPermission();
                break;
            }
            case R.id.video: {
                launchVideoCall();
                break;
            }
            case R.id.gift: {
                notifyChangeGift();
                break;
            }
            // Both the add button and the add button of the empty list open the same flow.
            case R.id.btn_add_reply:
            case R.id.empty_add_reply: {
                onAddReplyClick();
                break;
            }
            case R.id.btn_edit_reply: {
                onEditReplyClick();
                break;
            }

            case R.id.btn_reply_list: {
                onReplyListClick();
                break;
            }
        }
    }

    /**
     * The click is tracked before the fragment starts the call.
     */
    private void launchVideoCall() {
        AnalyticsEvents.trackEvent("event_chatroom_video_chat_click");
        notifyVideoRequest();
    }

    private void notifyVideoRequest() {
        if (mInputStateController != null) {
            AbsMessageFragment fragment = mInputStateController.fragment;
            // The fragment starts the call with its own chat type.
            fragment.startVideoChat(fragment.chatType);
        }
    }

    /**
     * Checks run in order: data present, count under the limit, then PeldaRioUtils permission;
     * only then does the dialog open.
     */
    private void onAddReplyClick() {
        if (replyConfig == null || replyConfig.replyList == null) {
            return;
        }

        VCProto.MainInfoResponse mainInfoResponse = SessionManager.getInstance().mainInfo;
        // Defaults to 0 when main info or its config is missing, so any list size reaches the
        // limit and the max-limit toast shows. Example: limit 5 with 5 replies also shows it.
        int messageLimit = 0;
        if (mainInfoResponse != null && mainInfoResponse.peldaRioConfig != null) {
            messageLimit = mainInfoResponse.peldaRioConfig.messageLimit;
        }

        if (replyConfig.replyList.size() >= messageLimit) {
            Toast.makeText(App.instance, getResources().getText(R.string.add_reply_max_limit), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!PeldaRioUtils.canRequestPeldaRio()) {
            Toast.makeText(App.instance, getResources().getText(R.string.can_not_add_reply), Toast.LENGTH_SHORT).show();
            return;
        }
        showAddReplyDialog();

    }

    private void onEditReplyClick() {
        if (replyConfig == null || replyConfig.replyList == null) {
            return;
        }
        // Editing only requires loaded reply data, with no limit or permission check.
        showEditReplyDialog();
    }


    private void notifyPictureMessage() {
        // The item carries the price through the gate; the camera opens only if the gate allows
        // and a controller exists.
        DividerItem picture = new DividerItem();
        picture.count = unitPrice.msgChatPrice;
        if (ChatSendGate.canSendPicture(picture, getContext(), mRoot) && mInputStateController != null) {
            mInputStateController.openCamera((input.PictureInput) input.InputItem.from(picture));
        }
    }

    private void notifyTextMessage() {
        // The gate is asked before the blank check, so it runs even for whitespace-only text.
        EmptyItem text = new EmptyItem();
        text.count = unitPrice.msgChatPrice;
        text.title = mEditText.getText().toString();
        boolean available = ChatSendGate.canSendText(text, getContext(), mRoot);
        // Only the check trims; the text is sent exactly as typed, spaces included.
        if (available && !TextUtils.isEmpty(text.title.trim()) && mInputStateController != null) {
            // The field is cleared before sending; the item already holds a copy of the text as a
            // String.
            resetEditText();
            mInputStateController.fragment.sendTextMessage((input.TextInput) input.InputItem.from(text));
        }


    }

    private void resetEditText() {
        mEditText.setText("");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Same rule as the later anonymous watcher: blank text or a disabled send button gives one
     * background, anything else the other.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s.toString().trim()) || !mChatFooterBinding.btnEdit.isEnabled()) {
            mSend.setBackgroundResource(2131232057);
        } else {
            mSend.setBackgroundResource(2131232059);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Panels become INVISIBLE, not GONE, so they keep their layout space while the keyboard opens.
     */
    private void notifyChangeInput() {
        if (mInputStateController != null) {
            ChatMessageFragment fragment = mInputStateController.fragment;
            ChatFragmentBinding binding = (ChatFragmentBinding) fragment.binding;
            if (binding.morePanel.getVisibility() == VISIBLE) {
                binding.morePanel.setVisibility(INVISIBLE);
            }
            if (binding.stickerPanel.getVisibility() == VISIBLE) {
                binding.stickerPanel.setVisibility(INVISIBLE);
            }
            fragment.showSoftInput();
        }
    }

    private void notifyChangeGift() {
        if (mInputStateController != null) {
            mInputStateController.openGiftPanel();
        }
    }

    /**
     * If the controller's recording flag is already set, the fragment is only refreshed when
     * inputStateFlag is set; otherwise the fragment's footer leaves voice mode and the flag is
     * set. Then the more panel is hidden and the sticker panel shown.
     */
    private void notifyChangeSticker() {
        if (mInputStateController != null) {
            ChatMessageFragment fragment = mInputStateController.fragment;
            ChatFragmentBinding binding = (ChatFragmentBinding) fragment.binding;
            if (mInputStateController.recording) {
                if (mInputStateController.inputStateFlag) {
                    fragment.refresh();
                }
            } else {
                if (binding.chatFooter.isVisibleVoice()) {
                    binding.chatFooter.changeToInputMode();
                }
                mInputStateController.recording = true;
            }
            fragment.adjustInputLayout(0);
            if (binding.morePanel.getVisibility() == VISIBLE) {
                binding.morePanel.setVisibility(INVISIBLE);
            }
            // the sticker panel takes the height of the soft keyboard
            ViewGroup.LayoutParams layoutParams = binding.stickerContent.getLayoutParams();
            // The height comes from the fragment's stored keyboard height, so panel and keyboard
            // occupy the same space.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = fragment.getKeyboardHeight();
            binding.stickerContent.setLayoutParams(layoutParams);
            binding.stickerPanel.setVisibility(VISIBLE);
        }
    }

    /**
     * Flips the stored translate flag; the icon is picked from the old value, so it matches what
     * bindUserUi would show for the new one.
     */
    private void notifyChangeTranslate() {
        boolean is_open_translate = ConfigPreferences.getInstance().getBoolean("is_open_translate");

        if (is_open_translate) {
            mChatFooterBinding.btnFilter.setImageResource(2131232120);
        } else {
            mChatFooterBinding.btnFilter.setImageResource(2131232121);
        }

        ConfigPreferences.getInstance().putBoolean("is_open_translate", !is_open_translate);
        // The flag is read back after the write, so the guide shows only when translation was just
        // switched on and the guide has never been shown.
        if (mInputStateController != null && ConfigPreferences.getInstance().getBoolean("is_open_translate")
                && !ConfigPreferences.getInstance().getBoolean("has_show_translate_guide")) {
            ChatMessageFragment fragment = mInputStateController.fragment;
            // Marked shown before display, so later toggles never show it again.
            ConfigPreferences.getInstance().putBoolean("has_show_translate_guide", true);
            ViewDataBinding binding = fragment.binding;
            if (binding != null) {
                // place the translate guide above whatever currently covers the bottom of the screen
                if (fragment.keyboardVisible) {
                    // The more-panel branch below uses keyboard height plus inputPadding, e.g. 800
                    // px and 40 px give -840; the sticker branch uses the keyboard height alone,
                    // and with nothing open the guide stays at 0.
                    float offset = -fragment.getKeyboardHeight();
                    ((ChatFragmentBinding) binding).translateGuide.setTranslationY(offset);
                } else if (((ChatFragmentBinding) binding).morePanel.getVisibility() == VISIBLE) {
                    ((ChatFragmentBinding) fragment.binding).translateGuide.setTranslationY(-(fragment.getKeyboardHeight() + fragment.inputPadding));
                } else if (((ChatFragmentBinding) fragment.binding).stickerPanel.getVisibility() == VISIBLE) {
                    ((ChatFragmentBinding) fragment.binding).translateGuide.setTranslationY(-fragment.getKeyboardHeight());
                } else {
                    ((ChatFragmentBinding) fragment.binding).translateGuide.setTranslationY(0.0f);
                }
                ((ChatFragmentBinding) fragment.binding).translateGuide.setVisibility(VISIBLE);
                ((ChatFragmentBinding) fragment.binding).translateGuide.setOnClickListener(new ChatViewClickListener(fragment, 1));
            }
        }

    }

    /**
     * Acts only while the controller's recording flag is set: hides both panels, refreshes when
     * inputStateFlag is set, scrolls to the bottom, then clears the flag.
     */
    private void notifyChangeToVoice() {
        if (mInputStateController != null && mInputStateController.recording) {
            ChatMessageFragment fragment = mInputStateController.fragment;
            ChatFragmentBinding binding = (ChatFragmentBinding) fragment.binding;
            if (binding.morePanel.getVisibility() == VISIBLE) {
                binding.morePanel.setVisibility(INVISIBLE);
            }
            if (binding.stickerPanel.getVisibility() == VISIBLE) {
                binding.stickerPanel.setVisibility(INVISIBLE);
            }
            if (mInputStateController.inputStateFlag) {
                fragment.refresh();
            }
            ChatMessageFragment.scrollToBottom(fragment);
            mInputStateController.recording = false;
        }
    }

    /**
     * Returns false for results it does not own: another request code, empty arrays or a first
     * permission other than RECORD_AUDIO. Only the first entry is read, matching the
     * single-permission request in checkRecordAudioPermission.
     */
    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 386) {
            return false;
        }
        if (permissions.length == 0 || grantResults.length == 0) return false;
        String permission = permissions[0];
        if (!Manifest.permission.RECORD_AUDIO.equals(permission)) {
            return false;
        }
        int grantResult = grantResults[0];
        if (grantResult == PackageManager.PERMISSION_GRANTED) {
            // Granted leads to the same switch as when the permission was already held.
            changeToVoice();
        } else {
            // On denial the dialog shows only when an activity can be found from this view.
            Activity activity = UIHelper.getActivityFromView(this);
            if (activity != null) {
                PermissionUtil.showPermissionDeniedDialog((AppCompatActivity) activity, PermissionUtil.getDeniedPermissions(permissions, grantResults), null);
            }
        }
        return true;
    }

    /**
     * Unpaid users get the coins dialog and no permission request. The context must be an Activity
     * because of the cast; the result arrives in onRequestPermissionsResult under the same code.
     */
    private void checkRecordAudioPermission() {
        if (ChatSendGate.isPaidUser()) {
            if (PermissionUtil.hasPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
                changeToVoice();
            } else {
                ActivityCompat.requestPermissions(
                        (Activity) getContext(),
                        new String[]{Manifest.permission.RECORD_AUDIO},
                        386
                );
            }
        } else {
            CoinsNotEnoughDialog.show(getContext(), App.instance.getResources().getString(R.string.get_coin_or_vip2));
        }
    }

    /**
     * The footer layout changes first, then the fragment closes its panels.
     */
    private void changeToVoice() {
        changeToVoiceMode();
        notifyChangeToVoice();
    }

    public View getFocusView() {
        return mEditText;
    }

    /**
     * Hides the text field and refresh button, shows the hint and more button, and disables send.
     */
    public void changeToVoiceMode() {
        mChatFooterBinding.btnEdit.setVisibility(VISIBLE);
        mChatFooterBinding.btnRefresh.setVisibility(GONE);
        mChatFooterBinding.etSearch.setVisibility(GONE);
        mChatFooterBinding.tvHint.setVisibility(VISIBLE);
        mChatFooterBinding.btnMore.setVisibility(VISIBLE);
        mChatFooterBinding.btnEdit.setEnabled(false);
        // Setting the text to itself fires both text watchers, so the send background is
        // recomputed against the now disabled button.
        mChatFooterBinding.etSearch.setText(mChatFooterBinding.etSearch.getText());
    }

    /**
     * Reverse of changeToVoiceMode.
     */
    public void changeToInputMode() {
        mChatFooterBinding.tvHint.setVisibility(GONE);
        mChatFooterBinding.btnMore.setVisibility(GONE);
        mChatFooterBinding.btnEdit.setVisibility(VISIBLE);
        mChatFooterBinding.btnRefresh.setVisibility(VISIBLE);
        mChatFooterBinding.etSearch.setVisibility(VISIBLE);
        mChatFooterBinding.btnEdit.setEnabled(true);
        // Re-setting the text re-runs the watchers, so non-blank text shows the active send
        // background again.
        mChatFooterBinding.etSearch.setText(mChatFooterBinding.etSearch.getText());
    }

    /**
     * if voice input is visible
     */
    public boolean isVisibleVoice() {
        // btnRefresh is hidden only in voice mode, so its visibility stands for the mode; before
        // bindUserUi this returns false.
        return mChatFooterBinding != null && mChatFooterBinding.btnRefresh.getVisibility() != VISIBLE;
    }

    /**
     * Only ReplyItem clicks are handled, and statuses other than 1, 2 and -1 do nothing.
     */
    @Override
    public void onItemClick(Object item) {
        if (item instanceof ReplyItem) {
            if (mChatFooterBinding == null) {
                return;
            }

            if (replyConfig == null) {
                return;
            }
            ReplyItem replyItem = (ReplyItem) item;
            switch (replyItem.status) {
                case 1: {
                    Toast.makeText(App.instance, getResources().getText(R.string.can_not_use_reply), Toast.LENGTH_SHORT).show();
                    break;
                }
                case 2: {
                    // Only status 2 puts the reply into the text field; the other two only show a
                    // toast.
                    onReplyTextClick(replyItem);
                    break;
                }
                case -1: {
                    Toast.makeText(App.instance, getResources().getText(R.string.reply_review_rejected), Toast.LENGTH_SHORT).show();
                    break;
                }
            }
        }
    }

    private void onReplyTextClick(ReplyItem replyItem) {
        if (mChatFooterBinding == null || mEditText == null) {
            return;
        }

        if (replyConfig == null) {
            return;
        }
        // Switches to the text layout and opens the keyboard before filling the text, so the field
        // is visible to receive it.
        changeToInputMode();
        notifyChangeInput();
        mEditText.setText(replyItem.text);
        // Cursor goes to the end; a reply "Hi!" gives selection 3.
        mEditText.setSelection(replyItem.text.length());
    }

    public void requestViewFocus() {
        mEditText.requestFocus();
    }

    /**
     * Closing always goes through updateReplyListStatus, so the fragment's bars and icons are
     * restored too.
     */
    public void closeReplyList() {
        if (mChatFooterBinding == null) {
            return;
        }
        replyListOpen = false;
        updateReplyListStatus();
    }

    /**
     * Only this instance is removed as a text watcher; the anonymous watcher from bindUserUi stays
     * on the field.
     */
    public void destroy() {
        if (mChatFooterBinding != null) {
            mChatFooterBinding.tvHint.setOnTouchListener(null);
            mChatFooterBinding.switchToggle.setOnCheckedChangeListener(null);
            mChatFooterBinding.etSearch.removeTextChangedListener(MessageChatUserFooter.this);
        }
        ConfigPreferences.getInstance().removeListener(this);
    }

    /**
     * Toggles the panel and always returns to the text layout; the keyboard is shown only when the
     * panel closes.
     */
    public void onReplyListClick() {
        if (mChatFooterBinding == null) {
            return;
        }
        replyListOpen = !replyListOpen;
        updateReplyListStatus();
        changeToInputMode();
        if (!replyListOpen) {
            notifyChangeInput();
        }
    }

    /**
     * Sends an analytics event each time the panel opens. With a controller, opening hides the
     * options bar, ends a running recording as notifyChangeToVoice does, swaps the list button
     * icon and turns off the dispatch layout's dispatcher; closing shows the bar and restores the
     * other icon.
     */
    private void updateReplyListStatus() {
        if (mChatFooterBinding == null) {
            return;
        }
        if (replyListOpen) {
            mChatFooterBinding.layoutLeft.setVisibility(VISIBLE);
            EventParams mEventParams = AnalyticsEvents.createBaseParams();
            mEventParams.put("user_jid", SessionManager.getCurrentJid());
            AnalyticsEvents.sendEvent("event_peldario_page_show", mEventParams);

        } else {
            mChatFooterBinding.layoutLeft.setVisibility(GONE);
        }

        if (mInputStateController != null) {
            boolean replyListOpen = this.replyListOpen;
            ChatMessageFragment fragment = mInputStateController.fragment;
            if (replyListOpen) {
                ((ChatFragmentBinding) fragment.binding).inputOptionsBar.setVisibility(GONE);
                if (mInputStateController.recording) {
                    if (mInputStateController.inputStateFlag) {
                        if (((ChatFragmentBinding) fragment.binding).morePanel.getVisibility() == VISIBLE) {
                            ((ChatFragmentBinding) fragment.binding).morePanel.setVisibility(INVISIBLE);
                        }
                        if (((ChatFragmentBinding) fragment.binding).stickerPanel.getVisibility() == VISIBLE) {
                            ((ChatFragmentBinding) fragment.binding).stickerPanel.setVisibility(INVISIBLE);
                        }
                        fragment.refresh();
                    }
                    ChatMessageFragment.scrollToBottom(fragment);
                    mInputStateController.recording = false;
                }
                Drawable drawable = App.instance.getResources().getDrawable(2131231854);
                // setCompoundDrawables uses the bounds as given, so they are set to the intrinsic
                // size first.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                ((ChatFragmentBinding) fragment.binding).replyListButton.setCompoundDrawables(null, null, drawable, null);
                ((ChatFragmentBinding) fragment.binding).dispatchLayout.setAllowDispatcher(false);
            } else {
                ((ChatFragmentBinding) fragment.binding).inputOptionsBar.setVisibility(VISIBLE);
                Drawable drawable = App.instance.getResources().getDrawable(2131231853);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                ((ChatFragmentBinding) fragment.binding).replyListButton.setCompoundDrawables(null, null, drawable, null);
            }
        }

    }

    /**
     * Loads data before building the list, which reads replyConfig.replyList; the config listener
     * added here is removed in destroy.
     */
    private void initReplyText() {
        replyConfig = PeldaRioUtils.loadQuickReplyData();
        initReplyList();
        ConfigPreferences.getInstance().addListener(this);
    }

    private void initReplyList() {
        adapter = new MultiItemAdapter(new ArrayList());
        // ReplyItemAdapter gets this footer as its click callback, so reply taps come back through
        // onItemClick.
        adapter.register(ReplyItem.class, new ReplyItemAdapter(this));
        mChatFooterBinding.rvItems.setAdapter(adapter);
        mChatFooterBinding.rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        Drawable dividerDrawable = getContext().getResources().getDrawable(R.drawable.bg_reply_divider);
        LinearDividerDecoration linearDividerDecoration = new LinearDividerDecoration(dividerDrawable, true, false);
        linearDividerDecoration.leftOffset = 0;
        mChatFooterBinding.rvItems.addItemDecoration(linearDividerDecoration);
        // The adapter gets its own copy of the list, so later changes to replyConfig do not reach
        // it until updateReplyList copies again.
        adapter.items = new ArrayList(replyConfig.replyList);
        updateReplyList();
    }

    /**
     * Refreshes the adapter, sizes the left panel and chooses between the list and the empty view.
     */
    private void updateReplyList() {
        if (adapter != null) {
            adapter.items = new ArrayList(replyConfig.replyList);
            adapter.notifyDataSetChanged();
        }
        int maxDp = DeviceInfo.dpToPx(200);
        int minDp = DeviceInfo.dpToPx(96);

        // one row per reply plus one for the header, clamped between the min and max height
        int size = replyConfig.replyList.size() + 1;
        int calculateDp = DeviceInfo.dpToPx(44) * size;
        // Rows are 44 dp each plus one: no replies gives 44 dp, raised to the 96 dp minimum; 3
        // replies give 176 dp; 5 give 264 dp, capped at 200 dp.
        int height = Math.min(maxDp, Math.max(calculateDp, minDp));
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) mChatFooterBinding.layoutLeft.getLayoutParams();
        layoutParams.height = height;
        mChatFooterBinding.layoutLeft.setLayoutParams(layoutParams);

        // An empty list hides the list and right layout and shows the clickable empty container
        // instead.
        if (replyConfig == null || replyConfig.replyList == null || replyConfig.replyList.isEmpty()) {
            mChatFooterBinding.layoutRight.setVisibility(GONE);
            mChatFooterBinding.rvItems.setVisibility(GONE);
            mChatFooterBinding.flContainer.setVisibility(VISIBLE);
        } else {
            mChatFooterBinding.layoutRight.setVisibility(VISIBLE);
            mChatFooterBinding.rvItems.setVisibility(VISIBLE);
            mChatFooterBinding.flContainer.setVisibility(GONE);

        }
    }

    @Override
    public void onConfigurationChange(ConfigPreferences.ConfigChange<?> changed) {
        // Reacts only to the quick-reply key; the current data is serialized with Gson and
        // compared to the stored string, and the list is rebuilt only when they differ.
        if (TextUtils.equals(changed.key, "user_quick_reply")) {
            if (replyConfig == null) {
                // With no data yet, it is loaded but the visible list is not refreshed here.
                replyConfig = PeldaRioUtils.loadQuickReplyData();
                return;
            }
            String oldData = replyConfig == null ? null : new Gson().toJson(replyConfig);

            String newData = ConfigPreferences.getInstance().getString("user_quick_reply");
            if (!TextUtils.equals(oldData, newData)) {
                replyConfig = PeldaRioUtils.loadQuickReplyData();
                updateReplyList();
            }
        }
    }

    private void showEditReplyDialog() {
        // Needs a valid activity; the context is then cast to VideoChatActivity for its fragment
        // manager.
        if (!UIHelper.isValidActivity(getContext())) {
            return;
        }
        EditReplyDialog dialog = new EditReplyDialog();
        // The dialog is given an empty Bundle as arguments.
        dialog.setArguments(new Bundle());
        try {
            dialog.show(((VideoChatActivity) getContext()).getSupportFragmentManager(), EditReplyDialog.class.getName());
        } catch (Exception e) {
        }
    }

    private void showAddReplyDialog() {
        if (!UIHelper.isValidActivity(getContext())) {
            return;
        }
        AddReplyDialog dialog = new AddReplyDialog();
        dialog.setArguments(new Bundle());
        try {
            // An exception from show is caught and ignored.
            dialog.show(((VideoChatActivity) getContext()).getSupportFragmentManager(), AddReplyDialog.class.getName());
        } catch (Exception e) {
        }
        // The click event is sent after the show attempt, whether or not show threw.
        EventParams mEventParams = AnalyticsEvents.createBaseParams();
        mEventParams.put("user_jid", SessionManager.getCurrentJid());
        AnalyticsEvents.sendEvent("event_add_to_click", mEventParams);
    }
}
