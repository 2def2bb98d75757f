package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lorvavan.chat.Styleable;
import com.mumu.videochat.R;

import androidx.databinding.DataBindingUtil;
import app.databinding.ProfileHeaderBinding2;

public class MineItemView extends FrameLayout {
    private ProfileHeaderBinding2 mBinding;

    public MineItemView(Context context) {
        this(context, null);
    }

    public MineItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_mine, this, true);
        //属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.MineItemView);
        // Values are read by index, so the order must match the Styleable.MineItemView attribute
        // order. -1 marks a missing resource, 0 a missing size.
        int leftIcon = typedArray.getResourceId(0, -1);
        int leftText = typedArray.getResourceId(1, -1);
        int leftTextColor = typedArray.getResourceId(2, -1);
        int leftTextSize = typedArray.getInteger(3, 0);
        int rightText = typedArray.getResourceId(4, -1);
        int rightTextColor = typedArray.getResourceId(5, -1);
        int rightTextSize = typedArray.getInteger(6, 0);

        // Without an icon attribute the icon is hidden; setLeftIcon can show it later.
        if (leftIcon == -1) {
            mBinding.iconPrimary.setVisibility(GONE);
        } else {
            mBinding.iconPrimary.setImageResource(leftIcon);
        }
        setLeftText(leftText);
        setLeftTextColor(leftTextColor);
        setLeftTextSize(leftTextSize);
        setSubText(rightText);
        setSubTextColor(rightTextColor);
        setSubTextSize(rightTextSize);
        // Recycled only after every value has been read.
        typedArray.recycle();
    }

    /**
     * -1 is ignored and leaves the current icon and visibility unchanged.
     */
    public void setLeftIcon(int leftIcon) {
        if (leftIcon != -1) {
            mBinding.iconPrimary.setVisibility(VISIBLE);
            mBinding.iconPrimary.setImageResource(leftIcon);
        }
    }

    public void setLeftText(String leftText) {
        mBinding.subtitleText.setText(leftText);
    }

    /**
     * Unlike the String overload, -1 here keeps the current text.
     */
    public void setLeftText(int leftText) {
        if (leftText == -1) {
            return;
        }
        mBinding.subtitleText.setText(leftText);
    }

    public void setLeftTextColor(int leftTextColorRes) {
        if (leftTextColorRes == -1) {
            return;
        }
        Resources resource = getResources();
        int color = resource.getColor(leftTextColorRes);
        mBinding.subtitleText.setTextColor(color);
    }

    /**
     * setTextSize(int) takes sp; zero or less keeps the layout's size.
     */
    public void setLeftTextSize(int leftTextSize) {
        if (leftTextSize <= 0) {
            return;
        }
        mBinding.subtitleText.setTextSize(leftTextSize);
    }

    /**
     * Also makes titleText visible, and it stays visible afterwards.
     */
    public void setRightCon(String rightText) {
        mBinding.titleText.setVisibility(VISIBLE);
        mBinding.titleText.setText(rightText);
    }

    public void setRightIcon(int iconResId) {
        mBinding.iconSecondary.setImageResource(iconResId);
    }

    public void setSubText(int subTextId) {
        if (subTextId == -1) {
            return;
        }
        mBinding.valueText.setText(subTextId);
    }

    public void setSubTextColor(int subTextColorRes) {
        if (subTextColorRes == -1) {
            return;
        }
        Resources resource = getResources();
        int color = resource.getColor(subTextColorRes);
        mBinding.valueText.setTextColor(color);
    }

    public void setSubTextSize(int subTextSize) {
        if (subTextSize <= 0) {
            return;
        }
        mBinding.valueText.setTextSize(subTextSize);
    }
}
