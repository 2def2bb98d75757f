/*
 * Chat input bar that inflates one of two layouts and routes taps to text sending, panel switching
 * and voice recording. The anchor layout has text, voice, media, gift, sticker and translate
 * controls; the office layout has only a text field and buttons. The constructors inflate nothing,
 * so bindAnchorUi or bindOfficeUi must run first, and most other methods act only on the anchor
 * binding. The host's controller, set through setInputStateController, is the route to the
 * fragment's bindings, panels and recorder; while it is null, taps open no panels and send
 * nothing. Voice recording starts when the voice panel is pressed, and on release it either sends
 * or discards, depending on how far the finger slid up.
 */
package com.lorvavan.chat.module.chat.footer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import app.chat.view.MessageAnchorFragment;

import app.chat.view.PaddingUpdater;

import base.BaseFragment;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.chat.content.AbsMessageFragment;
import com.lorvavan.chat.module.chat.content.PermissionResultCallback;
import com.lorvavan.chat.module.dialog.BlockedUserChecker;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.SMSCountDownView;
import com.lorvavan.chat.utility.SwitchButton;
import com.lorvavan.chat.utility.UIHelper;
import com.lorvavan.chat.utility.PermissionUtil;
import com.mumu.videochat.R;

import app.databinding.ChatFooterBinding;
import app.databinding.ChatBinding;
import app.databinding.ChatInputBinding2;

import chatcore.ChatManager;
import app.chat.message.MessageSender;
import app.chat.message.TranslationSettings;

import voice.VoiceRecordHandler;

import prefs.PreferenceManager;

import app.analytics.AnalyticsEvents;
import params.EventParams;

import java.io.File;

public class MessageChatAnchorFooter extends FrameLayout
        implements View.OnClickListener, TextWatcher, SwitchButton.OnCheckedChangeListener, PermissionResultCallback {
    private TalkTouchListener mTalkTouchListener;
    private ImageView mSend;
    private EditText mEditText;
    /**
     * Host controller. Every notify method and the touch listener check it for null before they
     * touch fragment state.
     */
    private MessageAnchorFragment.VoiceRecordController mInputStateController;
    /**
     * This and mChatOfficeBinding are set by bindAnchorUi and bindOfficeUi. Later methods
     * null-check them to decide which layout a call acts on.
     */
    private ChatFooterBinding mChatFooterBinding;
    private ChatInputBinding2 mChatOfficeBinding;
    /**
     * Peer id that onClick checks against the block list before it handles any tap.
     */
    private String mTargetJid;

    public MessageChatAnchorFooter(Context context) {
        super(context);
    }

    public MessageChatAnchorFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageChatAnchorFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflates the anchor layout into this view and wires the buttons, the translate switch, the
     * text watcher and the voice touch listener. The switch starts from TranslationSettings'
     * enabled flag. Each call inflates and attaches another copy of the layout.
     */
    public void bindAnchorUi() {
        ChatFooterBinding binding =
            DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_chat_anchor_footer, this, true);
        mChatFooterBinding = binding;
        mSend = binding.sendButton;
        mEditText = binding.inputField;
        mSend.setOnClickListener(this);
        binding.mediaButton.setOnClickListener(this);
        binding.keyboardButton.setOnClickListener(this);
        binding.voiceButton.setOnClickListener(this);
        binding.giftButton.setOnClickListener(this);
        binding.stickerButton.setOnClickListener(this);

        binding.translateSwitch.setOnCheckedChangeListener(this);
        binding.inputField.addTextChangedListener(this);
        mChatFooterBinding.translateSwitch.setChecked(TranslationSettings.getInstance().enabled);

        mTalkTouchListener = new TalkTouchListener();
        binding.voicePanel.setOnTouchListener(mTalkTouchListener);
        showSendMediaBtn();
    }

    /**
     * In the office layout the emoji button fills the mSend role, so its background follows
     * whether the text is blank. showSendMediaBtn hides the layout's own send button.
     */
    public void bindOfficeUi() {
        ChatInputBinding2 binding =
            DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_chat_office_footer, this, true);
        mChatOfficeBinding = binding;
        mSend = binding.emojiButton;
        mEditText = binding.inputField;
        mSend.setOnClickListener(this);
        binding.sendButton.setOnClickListener(this);
        binding.inputField.addTextChangedListener(this);
        showSendMediaBtn();
    }

    /**
     * Removes the touch, switch and text listeners this view registered. The null checks let it
     * run whichever layout was bound, or none. Button click listeners stay attached.
     */
    public void destroy() {
        if(mChatFooterBinding != null) {
            mChatFooterBinding.voicePanel.setOnTouchListener(null);
            mChatFooterBinding.translateSwitch.setOnCheckedChangeListener(null);
            mChatFooterBinding.inputField.removeTextChangedListener(this);
        }
        if(mChatOfficeBinding != null) {
            mChatOfficeBinding.inputField.removeTextChangedListener(this);
        }
    }

    /**
     * Because of this call, a view that is reattached later no longer reacts to text changes or
     * voice touches until it is bound again.
     */
    @Override public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destroy();
    }

    private void showSendMediaBtn(){
        if(mChatFooterBinding != null) {
            mChatFooterBinding.mediaButton.setVisibility(VISIBLE);
        }
        if(mChatOfficeBinding !=null) {
            mChatOfficeBinding.sendButton.setVisibility(GONE);
        }
    }

    /**
     * Any tap is ignored while the peer is blocked. The voice button passes through the permission
     * check before it switches to voice mode.
     */
    @Override public void onClick(View v) {
        if(BlockedUserChecker.isBlocked(mTargetJid)) {
            return;
        }

        switch(v.getId()) {
            case R.id.keyboard:
                this.changeToInputMode();
                this.notifyChangeInput();
                break;

            case R.id.send:
                this.notifyTextMessage();
                break;

            case R.id.sticker:
                this.notifyChangeSticker();
                break;

            case R.id.picture:
                this.notifyPictureMessage();
                break;

            case R.id.voice:
                this.checkRecordAudioPermission();
                break;

            case R.id.gift:
                this.notifyChangeGift();

            default:
                break;
        }
    }

    /**
     * Writes the choice to preferences, so later reads of that key see the new state.
     */
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        PreferenceManager.getInstance().putBoolean("is_open_translate", isChecked);
    }

    /**
     * Handles only the request made by checkRecordAudioPermission: code 386 with record, read and
     * write permissions in that order. It returns true whenever it consumed that result, even on
     * denial, and false for anything else. If all three are granted it enters voice mode.
     * Otherwise the denied ones go to a dialog, and the cast assumes the host is an
     * AppCompatActivity.
     */
    @Override public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode == 386 && permissions.length >= 3 && grantResults.length >= 3) {
            boolean isRecord =
                Manifest.permission.RECORD_AUDIO.equals(permissions[0]) && Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissions[1]) && Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[2]);
            if(isRecord) {
                if(grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    //获取到了权限
                    changeToVoice();
                } else {
                    Activity activity = UIHelper.getActivityFromView(this);
                    if(null != activity) {
                        String[] deniedPermission = PermissionUtil.getDeniedPermissions(permissions, grantResults);
                        PermissionUtil.showPermissionDialog((AppCompatActivity)activity, deniedPermission, null);
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Swaps the mSend background between two drawables based on the trimmed text. For example "  "
     * counts as empty, which matches the blank check in notifyTextMessage.
     */
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(TextUtils.isEmpty(s.toString().trim())) {
            mSend.setBackgroundResource(2131232057);
        } else {
            mSend.setBackgroundResource(2131232059);
        }
    }

    @Override public void afterTextChanged(Editable s) {

    }

    private void changeToVoice() {
        changeToVoiceMode();
        notifyChangeToVoice();
    }

    /**
     * Uses mChatFooterBinding without a null check, so bindAnchorUi must have run. Together with
     * changeToVoiceMode it keeps either the voice panel or the text input showing, and
     * isVisibleVoice reads that state back through the voice button.
     */
    public void changeToInputMode() {
        mChatFooterBinding.voicePanel.setVisibility(GONE);
        mChatFooterBinding.keyboardButton.setVisibility(GONE);
        mChatFooterBinding.sendButton.setVisibility(VISIBLE);
        mChatFooterBinding.voiceButton.setVisibility(VISIBLE);
        mChatFooterBinding.translateSwitch.setVisibility(VISIBLE);
        mChatFooterBinding.inputField.setVisibility(VISIBLE);
    }

    public void changeToVoiceMode() {
        mChatFooterBinding.sendButton.setVisibility(GONE);
        mChatFooterBinding.voiceButton.setVisibility(GONE);
        mChatFooterBinding.translateSwitch.setVisibility(GONE);
        mChatFooterBinding.inputField.setVisibility(GONE);
        mChatFooterBinding.voicePanel.setVisibility(VISIBLE);
        mChatFooterBinding.keyboardButton.setVisibility(VISIBLE);
    }

    /**
     * Reaches the footer through the fragment's binding, focuses its edit text and opens the soft
     * keyboard on it.
     */
    private void notifyChangeInput() {
        if(mInputStateController != null) {
            MessageAnchorFragment fragment = mInputStateController.fragment;
            ((ChatBinding)fragment.binding).footer.requestViewFocus();
            UIHelper.showSystemKeyBoard(fragment.getContext(), ((ChatBinding)fragment.binding).footer.getFocusView());
        }
    }

    private void resetEditText() {
        mEditText.setText("");
    }

    /**
     * Switches straight to voice mode only when all three permissions are already held. Otherwise
     * it requests all three at once, and the answer arrives in onRequestPermissionsResult. The
     * cast assumes this view's context is an Activity.
     */
    private void checkRecordAudioPermission() {
        // 录音权限检查
        if(PermissionUtil.hasPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
            if(PermissionUtil.hasPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                if(PermissionUtil.hasPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    changeToVoice();
                    return;
                }
            }
        }
        ActivityCompat.requestPermissions((Activity)getContext(),
            new String[] {Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
            386);
    }

    /**
     * If the input panel is already open, only a visible keyboard triggers fragment.refresh. If it
     * is closed, the footer leaves voice mode, marks the panel open and shows the keyboard layout.
     * The sticker panel is then made INVISIBLE rather than GONE before the gift panel is shown.
     */
    private void notifyChangeGift() {
        MessageAnchorFragment.VoiceRecordController controller = mInputStateController;
        if(null != controller) {
            MessageAnchorFragment fragment = controller.fragment;
            boolean panelShown = fragment.inputPanelOpen;
            if(panelShown) {
                if(controller.keyboardVisible) {
                    fragment.refresh();
                }
            } else {
                if(((ChatBinding)fragment.binding).footer.isVisibleVoice()) {
                    ((ChatBinding)fragment.binding).footer.changeToInputMode();
                }
                fragment.inputPanelOpen = true;
                MessageAnchorFragment.showKeyboardLayout(fragment);
            }
            if(((ChatBinding)fragment.binding).stickerPanel.getVisibility() == VISIBLE) {
                ((ChatBinding)fragment.binding).stickerPanel.setVisibility(INVISIBLE);
            }
            // Report only when the gift panel becomes newly visible
            if(((ChatBinding)fragment.binding).giftPanel.getVisibility() != VISIBLE || !panelShown) {
                // Logs when the gift panel was not yet visible or the input panel had been closed.
                // A repeat tap with both already open logs nothing.
                EventParams params = AnalyticsEvents.newParams();
                params.put("is_user", String.valueOf(false));
                AnalyticsEvents.logEvent("event_chatroom_gift_footer_show", params);
            }
            ((ChatBinding)fragment.binding).giftPanel.setVisibility(VISIBLE);
        }
    }

    /**
     * Opens the input area the same way as notifyChangeGift, then shows the sticker panel.
     * inputPanelOpen is not written here, the gift panel is left as it is and no analytics event
     * is logged.
     */
    private void notifyChangeSticker() {
        MessageAnchorFragment.VoiceRecordController controller = mInputStateController;
        if(null != controller) {
            MessageAnchorFragment fragment = controller.fragment;
            if(fragment.inputPanelOpen) {
                if(controller.keyboardVisible) {
                    fragment.refresh();
                }
            } else {
                if(((ChatBinding)fragment.binding).footer.isVisibleVoice()) {
                    ((ChatBinding)fragment.binding).footer.changeToInputMode();
                }
                MessageAnchorFragment.showKeyboardLayout(fragment);
            }
            ((ChatBinding)fragment.binding).stickerPanel.setVisibility(VISIBLE);
        }
    }

    private void notifyPictureMessage() {
        // Picture messages are not handled from this footer
    }

    /**
     * Acts only when the input panel is open. It hides the input panels, refreshes if the keyboard
     * is showing, then posts a PaddingUpdater to the fragment's handler to run 200 ms later.
     */
    private void notifyChangeToVoice() {
        MessageAnchorFragment.VoiceRecordController controller = mInputStateController;
        if(null != controller) {
            MessageAnchorFragment fragment = controller.fragment;
            if(fragment.inputPanelOpen) {
                controller.hideInputPanels();
                if(controller.keyboardVisible) {
                    fragment.refresh();
                }
                fragment.handler.postDelayed(new PaddingUpdater(fragment), 200L);
            }
        }
    }

    /**
     * Blank or whitespace-only text is dropped before anything else happens. Without a controller
     * the text stays in the field and nothing is sent.
     */
    private void notifyTextMessage() {
        String message = mEditText.getText().toString();

        // 防止用户发送空白字符
        if(TextUtils.isEmpty(message.trim())) {
            return;
        }

        if(null != mInputStateController) {
            // The field is cleared before the send is subscribed, so the text is gone whatever the
            // send result. The fragment's SendObserver receives that result.
            resetEditText();
            AbsMessageFragment fragment = mInputStateController.fragment;
            MessageSender sender = ChatManager.getInstance().getMessageSender();
            co.weldania.core.dao.Thread thread = fragment.threadHolder.getThread();
            sender.sendTextMessage(thread, message, 0).subscribe(fragment.new SendObserver());
        }
    }

    /**
     * Toggles the SMS countdown, when the anchor layout has one, and passes the same flag on to
     * the divider method.
     */
    public void setSmsVisible(boolean smsVisible) {
        if(null != mChatFooterBinding) {
            if(mChatFooterBinding.smsCountDown != null) {
                mChatFooterBinding.smsCountDown.setVisibility(smsVisible ? View.VISIBLE : View.GONE);
            }
        }
        setInputDivideVisable(smsVisible);
    }

    /**
     * 设置输入框上线的分割线
     */
    public void setInputDivideVisable(boolean visiable) {
        if(null != mChatFooterBinding) {
            if(mChatFooterBinding.inputDivider != null) {
                mChatFooterBinding.inputDivider.setVisibility(visiable ? View.GONE : View.GONE);
            }
        }
    }

    public void setSmsCountDown(VCProto.RewardSMSStatus smsStatus) {
        if(null != mChatFooterBinding) {
            if(mChatFooterBinding.smsCountDown != null) {
                mChatFooterBinding.smsCountDown.setRewardSmsStatus(smsStatus, new SMSCountDownView.SmsCallback() {
                });
            }
        }
    }

    /**
     * The stored jid is what onClick checks against the block list, so it should be set before the
     * user can tap. It is also forwarded to the countdown view when the anchor layout is bound.
     */
    public void setTargetJid(String targetJid) {
        mTargetJid = targetJid;
        if(null != mChatFooterBinding) {
            if(mChatFooterBinding.smsCountDown != null) {
                mChatFooterBinding.smsCountDown.setTargetJid(targetJid);
            }
        }
    }

    public View getFocusView() {
        return mEditText;
    }

    /**
     * True only for the anchor layout while its voice button is hidden, as changeToVoiceMode
     * leaves it. The office layout always reports false.
     */
    public boolean isVisibleVoice() {
        return null != mChatFooterBinding && mChatFooterBinding.voiceButton.getVisibility() != View.VISIBLE;
    }

    public TalkTouchListener getTalkTouchListener() {
        return mTalkTouchListener;
    }

    public void requestViewFocus() {
        if(mEditText != null) {
            mEditText.requestFocus();
        }
    }

    /**
     * Press-and-hold recorder for the voice panel. Pressing starts recording and sliding up by
     * slideThreshold enters cancel mode. Sliding back re-arms sending, and release either sends
     * the recording or deletes its file.
     */
    public final class TalkTouchListener implements View.OnTouchListener {

        public int touchState;//1: release sends the recording, 0: release cancels it

        /**
         * When true, release does nothing. It is reset to false on each press.
         */
        public boolean isFinished;
        public float startY;
        /**
         * 35% of the screen width in pixels. For example, a 1080 px wide screen needs 378 px of
         * upward travel to enter cancel mode.
         */
        public final int slideThreshold = (int)(UIHelper.getScreenWidth(App.context) * 0.35);

        /**
         * Always returns false, so the view's own touch handling still runs. The panel itself must
         * consume the down event for move and up events to arrive here.
         */
        @Override public final boolean onTouch(View v, MotionEvent event) {
            switch(event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isFinished = false;
                    float rawY = event.getRawY();
                    startY = event.getRawY();
                    if(null != mInputStateController) {
                        touchState = 1;
                        MessageAnchorFragment.VoiceRecordController controller = mInputStateController;
                        BaseFragment fragment = controller.fragment;
                        ((ChatBinding)fragment.binding).recordingView.setVisibility(VISIBLE);
                        ((ChatBinding)fragment.binding).idleView.setVisibility(GONE);
                        controller.showCancelHint();
                        // Stops any audio playback before recording. The controller is registered
                        // as both record and state listener so it receives the recorder's
                        // callbacks.
                        ChatManager.getInstance().getAudioPlayer().stop();
                        String userId = ChatManager.getInstance().getCurrentUser().userId;
                        VoiceRecordHandler recorder = ChatManager.getInstance().getVoiceRecorder();
                        recorder.onRecordListener = controller;
                        recorder.onStateListener = controller;
                        recorder.startRecord(userId);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    rawY = event.getRawY();
                    // Upward distance from the press point. For example, a start of 1500 and a
                    // current 1100 gives 400 ≥ 378, so cancel mode is entered. touchState makes
                    // that happen once per crossing.
                    if(startY - rawY >= slideThreshold) {
                        if(touchState == 1) {
                            if(null != mInputStateController) {
                                touchState = 0;
                                MessageAnchorFragment.VoiceRecordController controller = mInputStateController;
                                MessageAnchorFragment fragment = controller.fragment;
                                ((ChatBinding)fragment.binding).recordStateIcon.setImageResource(2131232188);
                                ((ChatBinding)fragment.binding).recordStateText.setText(fragment.getContext().getString(R.string.cancel_tip));
                                controller.recordingAnimation.stop();
                            }
                        }
                        return false;
                    }
                    // A finger back under the threshold while in cancel mode re-arms sending and
                    // restores the normal hint.
                    if(touchState == 0) {
                        if(null != mInputStateController) {
                            touchState = 1;
                            mInputStateController.showCancelHint();
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                // Cancel is handled like release, so an interrupted gesture in send mode still
                // sends the recording.
                case MotionEvent.ACTION_UP:
                    if(!isFinished) {
                        if(touchState == 1) {
                            if(null != mInputStateController) {
                                mInputStateController.sendVoice();
                            }
                        } else if(touchState == 0) {
                            if(null != mInputStateController) {
                                mInputStateController.hideRecordingUi();
                                VoiceRecordHandler recorder = ChatManager.getInstance().getVoiceRecorder();
                                // Cancelled recording: the recorder's file is deleted from the app
                                // files directory and the recorder is reset, so nothing is sent.
                                File file = new File(App.context.getFilesDir(), recorder.fileName);
                                if(file.exists()) {
                                    file.delete();
                                }
                                recorder.reset();
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
            return false;
        }

    }

    /**
     * Until this is set to a non-null controller, the notify methods and the voice panel change
     * nothing.
     */
    public void setInputStateController(MessageAnchorFragment.VoiceRecordController inputStateController) {
        mInputStateController = inputStateController;
    }

}
