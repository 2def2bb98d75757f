/*
 * Header shown when a match succeeds. Construction inflates the layout, loads the user's own
 * avatar and posts the entry animation, and dismiss posts the exit animation. setAnchorInfo fills
 * in the matched anchor's name and avatar. animAvatar slides one avatar in from a screen edge
 * toward the centre and reveals the result view when that slide ends.
 */
package com.lorvavan.chat.module.match;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.MatchAnimBaseBinding;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.ImageLoader;
import com.mumu.videochat.R;

public class MatchPageHeadView extends FrameLayout {


    /**
     * Kept from setAnchorInfo; it may be null.
     */
    private VCProto.AnchorInfo mAnchorInfo;

    MatchAnimBaseBinding mDataBinding;

    public MatchPageHeadView(Context context) {
        this(context, null);
    }

    public MatchPageHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.match_head_view_layout, this, true);

        String url = LiveUtils.getCurrentAvatarUrl();
        ImageLoader.loadImage(mDataBinding.ivSelfAvatar, url);

        animInOut(true);
    }

    public void dismiss() {
        animInOut(false);
    }

    public void setAnchorInfo(VCProto.AnchorInfo info) {
        mAnchorInfo = info;
        // Without a vcard, both the text and the avatar keep their current content; the nickname
        // fills the format string.
        if (info != null && info.vcard != null) {
            String msgTitle = getResources().getString(R.string.match_success_desc);
            mDataBinding.tvMatchDesc.setText(String.format(msgTitle, mAnchorInfo.vcard.nickName));

            ImageLoader.loadImage(mDataBinding.ivAnchorAvatar, mAnchorInfo.vcard.avatarUrl);
        }
    }

    public void setMatchIcon(int resId) {
        mDataBinding.ivMatchIcon.setImageResource(resId);
    }

    private void animInOut(boolean in) {
        post(new HeadAnimRunnable(this, in));
    }

    final void animAvatar(View ivAvatar, boolean isSelf) {
        // Posting on the avatar view waits for layout, so getWidth returns the measured width
        // instead of 0.
        ivAvatar.post(new Runnable() {

            @Override
            public void run() {
                ivAvatar.setVisibility(View.VISIBLE);

                int width = ivAvatar.getWidth();
                final int fromX;
                final int targetX;

                // In LTR layouts the user's own avatar comes from the left edge, and in RTL the
                // two sides swap. With a 1080 px screen, a 200 px avatar and 22 dp equal to 66 px,
                // the left avatar moves from -200 to 406 and the right one from 1080 to 474, so
                // the two overlap by 132 px.
                if ((isSelf && !DeviceInfo.isRtlLayout())
                        || (!isSelf && DeviceInfo.isRtlLayout())) {
                    fromX = -width;
                    targetX = DeviceInfo.getScreenWidth() / 2 - width + DeviceInfo.dpToPx(22);
                } else if ((isSelf && DeviceInfo.isRtlLayout())
                        || (!isSelf && !DeviceInfo.isRtlLayout())) {
                    fromX = DeviceInfo.getScreenWidth();
                    targetX = DeviceInfo.getScreenWidth() / 2 - DeviceInfo.dpToPx(22);
                } else {
                    targetX = 0;
                    fromX = 0;
                }

                // 属性动画，移动头像位置
                ValueAnimator animator = ValueAnimator.ofInt(fromX, targetX);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {

                        int cur = (int) animation.getAnimatedValue();

                        // 设置控件的x坐标
                        ivAvatar.setX(cur);
                    }
                });

                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {

                        // Each avatar's slide shows the result view when it ends.
                        mDataBinding.resultView.setVisibility(VISIBLE);
                    }
                });
                // 设置基本属性
                animator.setDuration(800);
                // The interpolator pulls back first and overshoots the target before settling, so
                // the avatars swing in over 800 ms.
                animator.setInterpolator(new AnticipateOvershootInterpolator());
                animator.start();
            }
        });
    }
}
