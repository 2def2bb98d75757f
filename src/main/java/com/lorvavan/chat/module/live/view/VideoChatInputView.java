/*
 * A collapsible text-input panel for the video chat. Showing it makes it visible and opens the
 * soft keyboard; hiding it collapses it and closes the keyboard, and both report a keyboard-height
 * offset to visibilityListener. The send button sends non-blank text through the app's
 * MessageSender to the presenter's thread, or shows a toast when the text is blank, then clears
 * the field. A KeyboardHeightListener, created lazily on the first show, saves measured heights
 * and shows or hides the panel as the keyboard appears or disappears; destroy detaches it. The
 * translate switch persists under the is_open_translate preference.
 */
package com.lorvavan.chat.module.live.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import com.lorvavan.chat.module.live.present.VideoChatPresenter;
import com.lorvavan.chat.utility.Callback;
import com.lorvavan.chat.utility.KeyboardHeightListener;
import com.lorvavan.chat.utility.SwitchButton;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import app.databinding.VideoMessageInputBinding;

import app.chat.message.AppContext;
import app.chat.message.MessageSender;

import prefs.PreferenceManager;

public class VideoChatInputView extends AbsWidgetView<String, VideoMessageInputBinding>
        implements SwitchButton.OnCheckedChangeListener {

    private VideoChatInputView.TextRequestSendListener textRequestSendListener;
    private KeyboardHeightListener keyboardChangeListener;
    /**
     * Stays 0 until the first report of a visible keyboard; only that first report triggers
     * showView.
     */
    private int keyboardHeight;

    public VideoChatInputView(Context context) {
        super(context);
    }

    public VideoChatInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoChatInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_message_input;
    }

    @Override
    public void initView() {
        // The switch is restored before its listener is attached, so setting the initial state
        // does not write the preference back.
        binding.sbTranslate.setChecked(PreferenceManager.get().getBoolean("is_open_translate"));
        binding.sbTranslate.setOnCheckedChangeListener(this);
        binding.vTouch.setOnClickListener(this);
        binding.ibSend.setOnClickListener(this);
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button looks enabled whenever the field has any characters, even only
                // spaces, although sending rejects blank text.
                binding.ibSend.setBackground(getResources()
                        .getDrawable(s.length() > 0 ? R.drawable.bg_send_enable : R.drawable.bg_send));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_touch:
                hideKeyBoard();
                break;
            case R.id.ib_send:
                if (textRequestSendListener != null) {
                    String text = binding.etInput.getText().toString();
                    // The registered listener must be a VideoChatPresenter; any other
                    // implementation makes this cast throw.
                    VideoChatPresenter presenter = (VideoChatPresenter) textRequestSendListener;
                    if (text != null && !TextUtils.isEmpty(text.trim())) {
                        MessageSender sender = AppContext.getInstance().getMessageSender();
                        co.weldania.core.dao.Thread thread = presenter.sender.getThread();
                        // The send result goes to a new SendResultObserver bound to this
                        // presenter.
                        sender.sendText(thread, text, 101).subscribe(presenter.new SendResultObserver());
                    } else {
                        Toast.makeText(presenter.context, R.string.message_null, Toast.LENGTH_SHORT).show();
                    }
                }
                // The field is cleared after every send tap, whether the text was sent, rejected
                // as blank, or no listener was set.
                binding.etInput.setText("");
                binding.etInput.setHint("");
                break;
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        PreferenceManager.get().putBoolean("is_open_translate", isChecked);
    }

    public void setInputTextEventsListener(VideoChatInputView.TextRequestSendListener
                                                   listener) {
        this.textRequestSendListener = listener;
    }

    @Override
    public boolean hideView() {
        // Returns false when the panel is already hidden, so the keyboard is closed only on a real
        // state change.
        boolean update = updateInputVision(false);
        if (update) {
            hideKeyBoard();
        }
        return update;
    }

    @Override
    public boolean hideView(Callback<Boolean> callback) {
        // The callback receives the same result that is returned.
        if (hideView()) {
            if (null != callback) {
                callback.onResult(true);
            }
            return true;
        } else {
            if (null != callback) {
                callback.onResult(false);
            }
            return false;
        }
    }

    @Override
    public boolean hideView(Callback<Boolean> callback, boolean showSoft) {
        // showSoft is ignored; this behaves exactly like the one-argument overload.
        return hideView(callback);
    }

    @Override
    public boolean showView() {
        // The keyboard listener is created before the first show and reused on later calls.
        initKeyboardChangeListener();
        boolean result = updateInputVision(true);
        if (result) {
            showKeyBoard();
            return true;
        }
        return false;
    }

    @Override
    public boolean showView(Callback<Boolean> callback) {
        if (showView()) {
            if (null != callback) {
                callback.onResult(true);
            }
            return true;
        } else {
            if (null != callback) {
                callback.onResult(false);
            }
            return false;
        }
    }

    public void destroy() {
        if (null != keyboardChangeListener) {
            // Detaching also nulls rootView, so a second destroy call does nothing.
            View attachedView = keyboardChangeListener.rootView;
            if (attachedView != null) {
                attachedView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardChangeListener);
                keyboardChangeListener.rootView = null;
            }
        }
    }

    private boolean updateInputVision(boolean isShow) {
        int keyboardHeight = ensureKeyboardHeight();
        // Showing reports a negative offset and hiding a positive one; for example, a height of
        // 800 gives -800 when shown and 800 when hidden.
        int translationY = isShow ? -keyboardHeight : keyboardHeight;
        int visibility = isShow ? View.VISIBLE : View.GONE;

        float curY = getTranslationY();

        // The view's own translationY is read but never set in this method; the computed offset is
        // only passed to visibilityListener.
        if (getTranslationY() == translationY && getVisibility() == visibility) {
            return false;
        } else {
            if (isShow) {
                setAlpha(1);
                setVisibility(VISIBLE);
                // The keyboard request is posted so it runs after the visibility change; showView
                // also opens the keyboard directly after this returns.
                post(this::showKeyBoard);
            } else {
                setAlpha(0);
                setVisibility(GONE);
            }

            if (null != visibilityListener) {
                visibilityListener.onStateChanged(translationY, isShow, false);
            }
            return true;
        }
    }

    private int ensureKeyboardHeight() {
        // Height is looked up under the "video_input" key.
        return UIHelper.ensureKeyboardHeight("video_input");
    }

    private boolean hideKeyBoard() {
        UIHelper.hideSystemKeyBoard(getContext(), binding.etInput);
        return true;
    }

    private void showKeyBoard() {
        binding.etInput.requestFocus();
        UIHelper.showSystemKeyBoard(getContext(), binding.etInput);
    }

    private KeyboardHeightListener.OnHeightChangedListener keyboardListener =
            (height, isVisible) -> {
                // Every visible-keyboard report saves its height, so later ensureKeyboardHeight
                // calls can use the measured value.
                if (isVisible) {
                    UIHelper.saveKeyboardHeight(height);
                }
                if (isVisible) {
                    // Only the first visible report re-shows the panel; any report of a hidden
                    // keyboard hides it.
                    if (keyboardHeight == 0) {
                        keyboardHeight = height;
                        showView();
                    }
                } else {
                    hideView();
                }
            };

    public void initKeyboardChangeListener() {
        if (null == keyboardChangeListener) {
            // The listener is built on this view and gets keyboardListener as its callback;
            // destroy later removes it from rootView's ViewTreeObserver.
            keyboardChangeListener = new KeyboardHeightListener(this);
            keyboardChangeListener.listener = keyboardListener;
        }
    }

    public interface TextRequestSendListener {
    }

    /** The posted step that opens the keyboard on the input. */
    public static void showKeyboardFor(VideoChatInputView view) {
        view.showKeyBoard();
    }
}
