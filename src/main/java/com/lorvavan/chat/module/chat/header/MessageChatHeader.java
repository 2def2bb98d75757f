/*
 * Chat-screen header view that inflates item_chat_header into itself and offers setters for the
 * peer's name, avatar, coin count and report icon. As a ContactItem it stores the peer's jid and
 * an online status code. setOnlineStatus saves the code and posts a refresh, so the status dot and
 * label are redrawn on the UI thread. Status 1 shows a green online label and 2 a yellow busy
 * label; any other value, including the initial -1, hides the status row. The back button finishes
 * the hosting activity.
 */
package com.lorvavan.chat.module.chat.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.model.UserProfile;
import com.mumu.videochat.R;

import contact.ContactItem;

import app.databinding.BaseAnchorInfoBinding;

import app.chat.viewtype.BaseMessageBinder;

public class MessageChatHeader extends FrameLayout implements View.OnClickListener, ContactItem {

    private String targetJid;
    /**
     * Stays -1 until setOnlineStatus is called, and -1 falls into the hidden branch of
     * updateOnlineStatus.
     */
    private int onlineStatus = -1;
    public BaseAnchorInfoBinding mChatHeaderBinding;

    public MessageChatHeader(Context context) {
        super(context);
        init();
    }

    public MessageChatHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MessageChatHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mChatHeaderBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.item_chat_header, this, true);

        mChatHeaderBinding.backView.setOnClickListener(this);
    }

    @Override
    public String getJid() {
        return targetJid;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void hideAvatar() {
        mChatHeaderBinding.avatarView.setVisibility(GONE);
    }

    /**
     * Uses INVISIBLE rather than GONE, so the icon's space stays reserved in the header while the
     * avatar's does not.
     */
    public void hideIconReport() {
        mChatHeaderBinding.reportView.setVisibility(INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        // The context is cast to VideoChatActivity, so this header must be inflated with such an
        // activity as its context; otherwise a tap on back throws ClassCastException.
        if (v.getId() == mChatHeaderBinding.backView.getId()) {
            ((VideoChatActivity) getContext()).finish();
        }
    }

    public void setAvatar(UserProfile model) {
        BaseMessageBinder.loadAvatar(mChatHeaderBinding.avatarView, model);
    }

    public void setCoins(long coin) {
        mChatHeaderBinding.coinsView.setVisibility(VISIBLE);
        mChatHeaderBinding.coinsView.setText(String.valueOf(coin));
    }

    @Override
    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
        // View.post runs the refresh on the UI thread after the current message, so the status can
        // be set from any thread. The field is read when the refresh runs, so several quick calls
        // all draw only the latest value.
        post(() -> refreshOnlineStatus(this));
    }

    public void setTargetJid(String targetJid) {
        this.targetJid = targetJid;
    }

    public void setTargetName(String name) {
        mChatHeaderBinding.setName(name);
    }

    public void showAndSetIconReportClickListener(OnClickListener clickListener) {
        mChatHeaderBinding.reportView.setVisibility(VISIBLE);
        mChatHeaderBinding.reportView.setOnClickListener(clickListener);
    }

    public static void refreshOnlineStatus(final MessageChatHeader messageChatHeader) {
        messageChatHeader.updateOnlineStatus();
    }

    /**
     * Returns early when the binding has not been inflated yet.
     */
    private void updateOnlineStatus() {
        if (mChatHeaderBinding == null) return;

        if (getOnlineStatus() == 1) {
            mChatHeaderBinding.statusDotView.setImageResource(R.drawable.dot_green);
            mChatHeaderBinding.statusTextView.setText(R.string.status_online);
            mChatHeaderBinding.statusLayout.setVisibility(VISIBLE);
        } else if (getOnlineStatus() == 2) {
            mChatHeaderBinding.statusDotView.setImageResource(R.drawable.dot_yellow);
            mChatHeaderBinding.statusTextView.setText(R.string.status_busy);
            mChatHeaderBinding.statusLayout.setVisibility(VISIBLE);
        } else {
            mChatHeaderBinding.statusLayout.setVisibility(GONE);
        }
    }
}
