package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.billing.ui.vip.NewVipSubActivity;
import com.lorvavan.chat.module.home.HomeActivity;
import com.mumu.videochat.R;

import androidx.databinding.DataBindingUtil;
import app.databinding.ButtonLayoutBinding;

/**
 * Empty-state panel for the like lists; it stays hidden until showEmptyData, which reads the
 * current isILike and isVIP.
 */
public class LikeShipEmptyView extends FrameLayout implements View.OnClickListener {

    private boolean isILike = false;
    private boolean isVIP = false;

    private ButtonLayoutBinding mBinding;
    private OnClickListener mListener;

    public LikeShipEmptyView(Context context) {
        super(context);
        init();
    }

    public LikeShipEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LikeShipEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The liked-by-me list or a VIP gets a search button; only a non-VIP on the liked-me list sees
     * the trial offer.
     */
    private void decorButton() {
        if (isILike || isVIP) {
            mBinding.trialContainer.setVisibility(View.GONE);
            mBinding.actionText.setText(R.string.likeship_Iliked_empty_start_search);
            mBinding.actionButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Assumes this view sits inside HomeActivity; any other host fails on the
                    // cast.
                    HomeActivity homeActivity = (HomeActivity)v.getContext();
                    homeActivity.mBinding.viewPager.selectPage(0);
                    homeActivity.mBinding.bottomBar.checkAt(0);
                    homeActivity.mBinding.viewPager.setCurrentItem(0, 1,1);
                    if (isILike) {
                        androidx.activity.h_2.q("source", "i_like", "event_start_to_search_button_click");
                    } else {
                        androidx.activity.h_2.q("source", "like_me", "event_start_to_search_button_click");
                    }
                }
            });
        } else {
            mBinding.trialContainer.setVisibility(View.VISIBLE);
            mBinding.actionText.setText(R.string.vip_free_trial_tip);

            mBinding.actionButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    androidx.activity.h_2.q("source", "like_me", "event_become_vip_button_click");
                    NewVipSubActivity.start(getContext(), "like_me_user_click",isILike ? "i_like" : "like_me");
                }
            });
        }
    }

    /**
     * isILike wins over isVIP when both are set.
     */
    private String getEmptyText() {
        Context context = getContext();

        String empty_prompt = context.getString(R.string.no_data_empty);
        if (isILike) {
            empty_prompt = App.instance.getString(R.string.likeship_Iliked_empty_prompt);
        } else if (isVIP) {
            empty_prompt = App.instance.getString(R.string.likeship_likedme_empty_prompt_vip);
        } else {
            empty_prompt = App.instance.getString(R.string.likeship_likedme_empty_prompt_no_vip);
        }
        return empty_prompt;
    }

    private void init(){
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_like_ship_empty,this,true);
        setVisibility(GONE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public boolean isILike() {
        return isILike;
    }

    public boolean isVIP() {
        return isVIP;
    }

    /**
     * Forwards to the listener from setListener; does nothing while none is set.
     */
    @Override
    public void onClick(View v) {
        if (mListener != null) {
            mListener.onClick(v);
        }
    }

    public void setILike(boolean ILike) {
        isILike = ILike;
    }

    public void setListener(OnClickListener listener) {
        mListener = listener;
        setOnClickListener(this);
    }

    public void setVIP(boolean VIP) {
        isVIP = VIP;
    }

    /**
     * Call after setILike and setVIP; the setters alone change nothing on screen. The button's
     * click handler is rebuilt on every call.
     */
    public void showEmptyData() {
        mBinding.promptText.setText(getEmptyText());
        decorButton();
        setVisibility(VISIBLE);
    }
}
