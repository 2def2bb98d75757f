/*
 * Binds a received chat message into R.layout.video_received_text_item_view and styles it by
 * translation state. The first successful translation bound at an adapter position fades in
 * translateView. It then animates the text from its current size to 14sp and from the received
 * color to white over 300ms. Later binds at a position already in animatedPositions jump straight
 * to that final style. Untranslated messages get 16sp, no top padding and the received color.
 * Animators are stored per TextView so a rebind cancels the previous run before restyling.
 */
package com.lorvavan.chat.module.live.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.lorvavan.chat.App;
import com.lorvavan.chat.utility.AnimationUtils2;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.TextColorUpdateListener;
import com.lorvavan.chat.utility.TextSizeUpdateListener;
import com.mumu.videochat.R;

import app.binding.BindingItemAdapter;
import app.binding.BindingViewHolder;
import app.databinding.AvatarProgressBinding;

import java.util.ArrayList;
import java.util.WeakHashMap;

import chatmodel.MediaMessageModel;
import model.TranslationState;

public final class ReceivedTextItemBinder
        extends BindingItemAdapter<MediaMessageModel, AvatarProgressBinding> {

    /**
     * Adapter positions whose translation animation has already run. Positions are added as boxed
     * integers, so contains matches by value. Entries are only ever added, so a position keeps its
     * animated status for whatever message binds there later.
     */
    public final ArrayList animatedPositions = new ArrayList();

    /**
     * Weak keys let an entry be dropped once its TextView is no longer strongly referenced
     * elsewhere.
     */
    private final WeakHashMap<View, ValueAnimator[]> runningAnimators = new WeakHashMap<>();

    @Override
    public final int getLayoutId() {
        return R.layout.video_received_text_item_view;
    }

    @Override
    public final int getVariableId() {
        return 59;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<AvatarProgressBinding> holder, MediaMessageModel model) {
        AvatarProgressBinding binding = holder.binding;
        // An unfinished animator from an earlier bind is removed and cancelled first; otherwise it
        // would keep writing size and color into a view that now shows another message.
        ValueAnimator[] running = runningAnimators.remove(binding.messageText);
        if (running != null) {
            for (ValueAnimator animator : running) {
                animator.cancel();
            }
        }

        if (model.translationState == TranslationState.TranslateSuccess) {
            binding.messageText.setPadding(0, DeviceInfo.dpToPxInContext(App.instance, 2), 0, 0);
            if (animatedPositions.contains(holder.getAdapterPosition())) {
                binding.messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F);
                binding.messageText.setTextColor(App.instance.getResources()
                        .getColor(android.R.color.white));
            } else {
                // The position is recorded before animating, so any rebind at this position skips
                // the animation and applies the final style directly.
                animatedPositions.add(holder.getAdapterPosition());
                Animation animation = AnimationUtils.loadAnimation(App.instance, android.R.anim.fade_in);
                binding.translateView.startAnimation(animation);

                // Grow the text from its current size (in sp) to 14sp
                float[] sizes = new float[2];
                Context context = App.instance;
                // Converts the current pixel size to sp. For example, 48px at scaledDensity 3
                // gives 16 + 0.5 = 16.5sp, so the text shrinks from 16.5sp to 14sp.
                sizes[0] = binding.messageText.getTextSize()
                        / context.getResources().getDisplayMetrics().scaledDensity + 0.5F;
                sizes[1] = 14.0F;
                ValueAnimator sizeAnimator = ValueAnimator.ofFloat(sizes);
                sizeAnimator.setInterpolator(new LinearInterpolator());
                sizeAnimator.setDuration(300L);
                sizeAnimator.addUpdateListener(new TextSizeUpdateListener(binding.messageText));
                sizeAnimator.start();

                int[] textColorRes = new int[]{R.color.video_msg_received_color,  // 接收消息色
                        android.R.color.white}; // 白色
                Integer[] colors = new Integer[2];
                for (int i = 0; i < 2; i++) {
                    colors[i] = App.instance.getResources().getColor(textColorRes[i]);
                }
                LinearInterpolator interpolator = new LinearInterpolator();
                TextColorUpdateListener colorListener = new TextColorUpdateListener(binding.messageText);
                ValueAnimator colorAnimator = ValueAnimator.ofObject(AnimationUtils2.argbEvaluator, colors);
                colorAnimator.addUpdateListener(colorListener);
                colorAnimator.setDuration(300);
                colorAnimator.setInterpolator(interpolator);
                colorAnimator.start();
                // Both animators are kept together so the next bind of this TextView can cancel
                // them as one set.
                runningAnimators.put(binding.messageText, new ValueAnimator[]{sizeAnimator, colorAnimator});
            }
        } else {
            binding.messageText.setPadding(0, 0, 0, 0);
            binding.messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F);
            binding.messageText.setTextColor(App.instance.getResources()
                    .getColor(R.color.video_msg_received_color));
        }

        // The translated text is shown only when a result exists and reports success; otherwise
        // the original content is shown, even in the success translation state.
        if (model.translationResult != null && model.translationResult.isSuccess()) {
            binding.messageText.setText(model.translationResult.text);
        } else {
            binding.messageText.setText(model.content);
        }

        super.onBindViewHolder(holder, model);
    }
}
