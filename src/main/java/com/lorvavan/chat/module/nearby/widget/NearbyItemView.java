/*
 * A card in the nearby screen: it inflates its own binding, loads the avatar and a title (distance
 * for non-VIP users, country name for VIP users), and runs staggered scale-and-fade appear and
 * disappear animations. isShowing gates the pair, so appear runs only while hidden and disappear
 * only while shown, and each start cancels a running prevAnim. reset() cancels and collapses the
 * card for reuse, and Glide requests on the avatar are cleared on every load and on detach.
 */
package com.lorvavan.chat.module.nearby.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.databinding.ItemCardBinding;

import com.bumptech.glide.Glide;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.ImageLoader;
import com.mumu.videochat.R;

import country.CountryUtils;

import session.SessionManager;

import java.text.DecimalFormat;

/**
 * 附近的人Item view.
 */
public class NearbyItemView extends ConstraintLayout {
    /**
     * view binding
     */
    private ItemCardBinding databinding;
    /**
     * Set true only when an appear animation ends, and false when a disappear ends or on reset. A
     * cancelled animation leaves it unchanged.
     */
    private boolean isShowing = false;

    /**
     * Last animator set started by either animation method; reset() and the next start cancel it.
     */
    protected Animator prevAnim;

    public NearbyItemView(Context context) {
        super(context);
        init();
    }

    public NearbyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NearbyItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void clearRequestInner() {
        // 清除图片请求
        try {
            // Clears any pending Glide load on the avatar, so a late result cannot land after the
            // card is rebound. Any failure here is ignored.
            Glide.with(databinding.avatarView)
                    .clear(databinding.avatarView);
        } catch (Exception e) {
            // ignore exception
        }
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attaching to this layout makes the inflated card a child of the ConstraintLayout.
        databinding = DataBindingUtil.inflate(inflater, R.layout.item_near_by, this, true);
    }

    private boolean isVip() {
        // Both conditions must hold: a non-null userProfile and o_2.l() returning true.
        return SessionManager.getInstance().userProfile != null
                && o_2.l();
    }

    public void loadNearbyInfo(VCProto.NearbyInfo nearbyInfo) {
        // Clearing runs before the null check, so even a null info cancels the old avatar request.
        clearRequestInner();
        // A null info returns here, leaving the title and avatar as they were.
        if (nearbyInfo == null) return;

        // 显示头像
        if (nearbyInfo.vcard != null) {
            ImageLoader.loadAvatar(databinding.avatarView, nearbyInfo.vcard.avatarUrl);
        }

        if(!isVip()){
            // 显示距离
            if (nearbyInfo.distance > 0) {
                // Divides by 1000 with rounding to hundredths, then formats to one decimal. For
                // example, 1234 becomes 123.4, rounds to 123, gives 1.23, and is shown as "1.2km".
                // Zero or negative distances clear the title.
                float km = Math.round(nearbyInfo.distance / 10.0f) / 100.0f;
                String distance = new DecimalFormat("0.0").format(km) + "km";
                databinding.titleText.setText(distance);
            } else {
                databinding.titleText.setText("");
            }
        }else {
            //展示国家名  (vip开启)
            if(nearbyInfo.vcard!=null  && !TextUtils.isEmpty(nearbyInfo.vcard.countryCode)){
                String countryFullName = CountryUtils.getCountryName(nearbyInfo.vcard.countryCode);
                databinding.titleText.setText(countryFullName);
            }else {
                databinding.titleText.setText("");
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Guards against detach before init() has set the binding.
        if (databinding == null) {
            return;
        }

        // 清空内存
        clearRequestInner();
    }

    public void reset() {
        // 清除动画效果
        if (prevAnim != null && (prevAnim.isRunning() || prevAnim.isPaused())) {
            prevAnim.cancel();
            prevAnim = null;
        }
        isShowing = false;
        if(databinding != null){
            databinding.containerLayout.setScaleX(0);
            databinding.containerLayout.setScaleY(0);
        }
    }

    /**
     * 出现动画
     *
     * @param pos           当前位置
     * @param startInterval 开始动画时间间隔
     * @param duration      动画持续时间
     * @param startDelay    起始延迟
     * @param listener      监听器
     */
    public void startAppearAnim(int pos, int startInterval, int duration, int startDelay
            , AnimatorListenerAdapter listener) {
        // Ignored while shown. During a running appear isShowing is still false, so a second call
        // cancels it and starts over.
        if (isShowing) return;

        if (prevAnim != null && prevAnim.isRunning()) {
            prevAnim.cancel();
        }

        // 设置初始透明度为0
        databinding.containerLayout.setAlpha(0f);

        final ObjectAnimator scaleX_0 = ObjectAnimator.ofFloat(databinding.containerLayout,
                "scaleX", 0f, 1f);
        // Period 0.38 gives the scale a springy overshoot past 1 before it settles.
        scaleX_0.setInterpolator(new ElasticOutInterpolator(0.38f));
        scaleX_0.setDuration(duration);

        final ObjectAnimator scaleY_0 = ObjectAnimator.ofFloat(databinding.containerLayout,
                "scaleY", 0f, 1f);
        scaleY_0.setInterpolator(new ElasticOutInterpolator(0.38f));
        scaleY_0.setDuration(duration);

        final ObjectAnimator alpha_0 = ObjectAnimator.ofFloat(databinding.containerLayout
                , "alpha", 0f, 1.0f);
        // The fade-in takes a third of the duration; for example, 600 ms of scaling gets a 200 ms
        // fade.
        alpha_0.setDuration(duration / 3);
        alpha_0.setInterpolator(new SmoothStepInterpolator());

        // 动画播放多个动画
        final AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX_0, scaleY_0, alpha_0);
        // Staggers cards by position. For example, pos 3, interval 50 and startDelay 100 wait 250
        // ms.
        set.setStartDelay(pos * startInterval + startDelay);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                if (listener != null) {
                    listener.onAnimationCancel(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Dropping the listeners stops this set from notifying again if it is started
                // later.
                set.removeAllListeners();
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
                // Set after the caller's onAnimationEnd runs, so that callback still sees
                // isShowing as false.
                isShowing = true;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onAnimationStart(animation);
                }
            }
        });
        set.start();
        prevAnim = set;
    }

    /**
     * 消失动画
     *
     * @param pos           position
     * @param startInterval 开始间隔
     * @param duration      动画显示时间
     * @param startDelay    首次启动时间
     * @param listener      监听器
     */
    public void startDisappearAnim(int pos, int startInterval, int duration
            , int startDelay, Animator.AnimatorListener listener) {
        // Mirrors the appear guard: only a card that is showing can disappear.
        if (!isShowing) return;

        if (prevAnim != null && prevAnim.isRunning()) {
            prevAnim.cancel();
        }

        // 设置初始透明度为1
        databinding.containerLayout.setAlpha(1f);

        final ObjectAnimator scaleX_1 =
                ObjectAnimator.ofFloat(databinding.containerLayout, "scaleX", 1f, 0f);
        scaleX_1.setDuration(duration);
        final ObjectAnimator scaleY_1 =
                ObjectAnimator.ofFloat(databinding.containerLayout, "scaleY", 1f, 0f);
        scaleY_1.setDuration(duration);

        final ObjectAnimator alpha_1 =
                ObjectAnimator.ofFloat(databinding.containerLayout, "alpha", 1.0f, 0.0f);
        // Unlike the appear animation, the fade here spans the full duration.
        alpha_1.setDuration(duration);

        // 动画播放多个动画
        final AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX_1, scaleY_1, alpha_1);
        set.setStartDelay(pos * startInterval + startDelay);
        // Setting the interpolator on the set applies smoothstep to all three child animators.
        set.setInterpolator(new SmoothStepInterpolator());
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                set.removeAllListeners();
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
                // Set after the caller's callback, just as in the appear animation.
                isShowing = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (listener != null) {
                    listener.onAnimationCancel(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        set.start();
        prevAnim = set;
    }

    public void test(int position) {
        // Overwrites the title with the position number, replacing any distance or country text.
        databinding.titleText.setText(String.valueOf(position));
    }
}
