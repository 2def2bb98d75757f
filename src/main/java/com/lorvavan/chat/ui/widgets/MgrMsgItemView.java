package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.mumu.videochat.R;

import androidx.databinding.DataBindingUtil;
import app.databinding.LabelValueBinding;

public class MgrMsgItemView extends FrameLayout {

    private LabelValueBinding mBinding;

    public MgrMsgItemView(Context context) {
        this(context, null);
    }

    public MgrMsgItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MgrMsgItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_mgrmessage_item, this, true);

        // The badge starts hidden until a positive count arrives.
        updateUnread(0);
    }

    /**
     * Zero or negative hides the badge. Counts above 99 show "99+", so 5 shows "5" and 150 shows
     * "99+".
     */
    public void updateUnread(int unread) {
        if (unread <= 0) {
            mBinding.valueText.setText("");
            mBinding.valueText.setVisibility(View.GONE);
        } else {
            mBinding.valueText.setText(unread > 99 ? "99+" : String.valueOf(unread));
            mBinding.valueText.setVisibility(View.VISIBLE);
        }
    }
}
