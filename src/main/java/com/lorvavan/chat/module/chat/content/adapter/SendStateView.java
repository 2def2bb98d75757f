/*
 * Shows one of three status indicators for a chat message (sending, failed or sent) and lets a tap
 * on the failed indicator ask the listener to resend the message. updateMessageState stores the
 * message and listener that onClick later uses, so the failed indicator does nothing until that
 * method has run with a non-null listener. A successful send shows the success indicator only for
 * media messages whose download info reports completion. Every other successful message hides all
 * three indicators.
 */
package com.lorvavan.chat.module.chat.content.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.mumu.videochat.R;

import app.databinding.SendStateBinding2;

import listener.MessageActionListener;

import app.chat.protocol.ChatMessage;

import chatmodel.MediaMessageModel;

import app.chat.protocol.SendStatus;

import download.DownloadInfo;

public class SendStateView extends FrameLayout implements View.OnClickListener {

    /**
     * Last message given to updateMessageState. It is handed back to the listener when the failed
     * indicator is tapped.
     */
    private ChatMessage messageModel;
    private SendStateBinding2 viewSendStateBinding;
    private MessageActionListener onItemClickListener;

    public SendStateView(Context context) {
        super(context);
        init();
    }

    public SendStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SendStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater li = LayoutInflater.from(getContext());
        // Each constructor inflates the layout straight into this view, so the three indicators
        // are always children. Only the failed indicator gets a click handler.
        viewSendStateBinding = DataBindingUtil.inflate(li, R.layout.view_send_state, this, true);
        viewSendStateBinding.sendFailed.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
        if(v.getId() == R.id.send_failed) {
            if(null != onItemClickListener) {
                onItemClickListener.sendMessageByType(messageModel);
            }
        }
    }

    public void updateMessageState(ChatMessage model, MessageActionListener listener) {
        this.messageModel = model;
        this.onItemClickListener = listener;
        // A status other than the three handled here leaves the visibilities from the previous
        // call unchanged, which matters when the view is reused for another message.
        if(model.status == SendStatus.Sending) {
            viewSendStateBinding.sending.setVisibility(VISIBLE);
            viewSendStateBinding.sendFailed.setVisibility(GONE);
            viewSendStateBinding.sendSuccess.setVisibility(GONE);

        } else if(model.status == SendStatus.SendFailed) {
            viewSendStateBinding.sending.setVisibility(GONE);
            viewSendStateBinding.sendFailed.setVisibility(VISIBLE);
            viewSendStateBinding.sendSuccess.setVisibility(GONE);

        } else if(model.status == SendStatus.SendSuccess) {
            // 发送成功后,如果消息是媒体消息,需要验证是否下载完毕
            boolean downloadComplete = false;
            // Non-media messages keep downloadComplete false, so once sent they show no indicator
            // at all.
            if(model instanceof MediaMessageModel) {
                MediaMessageModel mediaModel = (MediaMessageModel)model;
                DownloadInfo info = mediaModel.downloadInfo;
                if(info != null && info.isComplete()) {
                    downloadComplete = true;
                }
            }

            if(downloadComplete) {
                viewSendStateBinding.sending.setVisibility(GONE);
                viewSendStateBinding.sendFailed.setVisibility(GONE);
                viewSendStateBinding.sendSuccess.setVisibility(VISIBLE);
            } else {
                viewSendStateBinding.sending.setVisibility(GONE);
                viewSendStateBinding.sendFailed.setVisibility(GONE);
                viewSendStateBinding.sendSuccess.setVisibility(GONE);
            }
        }
    }
}
