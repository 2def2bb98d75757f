/*
 * BaseDialog that shows an anchor's avatar and nickname with a 4.5-second countdown and cannot be
 * closed with Back. A main-looper Handler owned by the dialog processes message 1001: if
 * pendingResponse is set, it passes that response and relationType to the countdown's listener and
 * dismisses the dialog. dismiss also removes queued 1001 messages, so none fires afterwards.
 */
package com.lorvavan.chat.ui.widgets;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import app.databinding.CountDownBinding;

public final class LikeDialog extends BaseDialog implements Handler.Callback {
    public CountDownBinding binding;
    public final Handler handler;
    public final VCProto.MatchAnchorItem anchorItem;
    public int state = 0;
    public VCProto.ChangeAnchorRelationShipResponse pendingResponse;
    public int relationType;

    public LikeDialog(@NonNull FragmentActivity activity, VCProto.MatchAnchorItem callAnchorItem) {
        super(activity);
        KeyBackListener listener = new KeyBackListener();
        this.anchorItem = callAnchorItem;
        this.handler = new Handler(Looper.getMainLooper(), this);
        // Runs only if createView has already set binding; createView fills the same fields from
        // the anchor item.
        if (binding != null && callAnchorItem != null && callAnchorItem.vcard != null) {
            binding.setTimeText(UIHelper.getAnchorHeadUrl(callAnchorItem));
            binding.setName(callAnchorItem.vcard.nickName);
        }
        // KeyBackListener consumes Back, so Back never cancels this dialog.
        dialog.setOnKeyListener(listener);
        baseBinding.container.setBackgroundResource(R.drawable.like_dialog_bg);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) baseBinding.container.getLayoutParams();
        // 30dp margins on the left and right inset the container from the screen edges.
        linearParams.setMargins(DeviceInfo.dpToPx(30), 0, DeviceInfo.dpToPx(30), 0);
        baseBinding.container.setLayoutParams(linearParams);
    }

    @Override
    public final View createView(FrameLayout container) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.dialog_like, container, false);
        final VCProto.MatchAnchorItem anchorItem = this.anchorItem;
        if (anchorItem != null && anchorItem.vcard != null) {
            binding.setTimeText(anchorItem.vcard.avatarUrl);
            binding.setName(anchorItem.vcard.nickName);
        }
        // The countdown starts at inflation time and runs for 4500 ms.
        binding.countDown.startCountDown(4500L);
        return binding.d;
    }

    @Override
    public final void onStart() {
        super.onStart();
        dialog.getWindow().setWindowAnimations(R.style.LikeDialogWindowAnimation);
    }

    @Override
    public final boolean canDismiss() {
        return false;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        handler.removeMessages(1001);
    }

    @Override
    public final boolean handleMessage(Message message) {
        final int dismissHandlerWhat = 1001;
        if (message.what == dismissHandlerWhat) {
            // Without a pending response the message is ignored and the dialog stays open.
            if (pendingResponse != null) {
                binding.countDown.notifyCountDownListener(pendingResponse, relationType);
                dismiss();
            }
        }
        return true;
    }
}
