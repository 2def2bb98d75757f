/*
 * Base for panels that inflate a data-bound layout into themselves and slide in or out. Subclasses
 * supply the layout id and initView. showView and hideView both go through updateViewVision, which
 * animates translation and alpha together over 300 ms. It keeps a single AnimatorSet, so a new
 * move cancels the old one, and it reports to an optional state listener and a per-call callback.
 * onDestroy cancels any animation still running.
 */
package com.lorvavan.chat.module.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.lorvavan.chat.module.billing.util.BillingTracker;
import com.lorvavan.chat.module.live.LiveStateCallback;
import com.lorvavan.chat.ui.widgets.ItemClickCallback;
import com.lorvavan.chat.utility.AnimationUtils2;
import com.lorvavan.chat.utility.Callback;
import com.mumu.videochat.R;

/**
 * D is the item type given to the click callback; T is the binding class of the inflated layout.
 */
public abstract class AbsWidgetView<D, T extends ViewDataBinding> extends ConstraintLayout implements View.OnClickListener {
    public static final int DURATION_NORMAL = 300;
    public static final int DURATION_SHORT = 200;
    /**
     * Holds the most recent show or hide animation. It is replaced on each move and cancelled by
     * onDestroy.
     */
    private AnimatorSet animatorSet;
    public T binding;
    public ItemClickCallback<D> clickListener;
    public FragmentManager fragmentManager;
    private boolean isVideoView = false;
    public LiveStateCallback visibilityListener;

    public abstract int getLayoutId();

    public abstract void initView();

    public AbsWidgetView(Context context) {
        super(context);
        init();
    }

    public AbsWidgetView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public AbsWidgetView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init();
    }

    /**
     * Every constructor calls this, so initView runs inside the superclass constructor, before a
     * subclass's own field initializers. Overrides should rely only on the binding. The layout is
     * attached to this view as its parent.
     */
    private void init() {
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), this, true);
        initView();
    }

    public void onDestroy() {
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setOnItemClickListener(ItemClickCallback<D> itemClickCallback) {
        this.clickListener = itemClickCallback;
    }

    public void setOnVisionChangeListener(LiveStateCallback liveStateCallback) {
        this.visibilityListener = liveStateCallback;
    }

    public void isVideoView(boolean z) {
        this.isVideoView = z;
    }

    public boolean isVideoView() {
        return this.isVideoView;
    }

    public boolean showView() {
        return updateViewVision(true, null, false);
    }

    public boolean showView(Callback<Boolean> callback) {
        return updateViewVision(true, callback, false);
    }

    public boolean hideView() {
        return hideView(null, false);
    }

    public boolean hideView(Callback<Boolean> callback) {
        return hideView(callback, false);
    }

    /**
     * z is passed to the visibility listener unchanged; the shorter overloads pass false.
     */
    public boolean hideView(Callback<Boolean> callback, boolean z) {
        return updateViewVision(false, callback, z);
    }

    /**
     * Show moves translationY from the height to 0 and alpha from 0 to 1, aiming for VISIBLE. Hide
     * moves from 0 to the height and alpha from 1 to 0, aiming for GONE. Example: with a height of
     * 400, showView slides the view from 400 to 0 over 300 ms.
     */
    private boolean updateViewVision(boolean z, Callback<Boolean> callback, boolean z2) {
        int i;
        if (z) {
            i = getHeight();
        } else {
            i = 0;
        }
        int i2 = z ? 0 : getHeight();
        int i3 = 8;
        if (z) {
            i3 = 0;
        }
        // When the view is already at the target position and visibility, nothing animates, no
        // callbacks fire and false is returned.
        if (getTranslationY() == ((float) i2) && getVisibility() == i3) {
            return false;
        }
        float f = 1.0f;
        float f2 = z ? 0.0f : 1.0f;
        if (!z) {
            f = 0.0f;
        }
        // Jumps to the start values first, so the animation never begins from a half-finished
        // earlier state.
        setTranslationY((float) i);
        setAlpha(f2);
        AnimatorSet animatorSet = this.animatorSet;
        // Cancelling a running set still runs its end listener, so its hide handling and callback
        // happen before the new set starts.
        if (animatorSet != null && animatorSet.isRunning()) {
            this.animatorSet.cancel();
        }
        this.animatorSet = AnimationUtils2.playTogether(AnimationUtils2.alpha(this, 300, new LinearInterpolator(), f2, f), AnimationUtils2.translationY(this, 300, new LinearInterpolator(), (float) i, (float) i2));
        this.animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                // The view becomes visible only when a show starts. The listener receives the
                // target translation and both flags.
                if (z) {
                    AbsWidgetView.this.setVisibility(0);
                }
                if (AbsWidgetView.this.visibilityListener != null) {
                    AbsWidgetView.this.visibilityListener.onStateChanged(i2, z, z2);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                if (!z) {
                    // A finished hide sets GONE and clears the "RechargeView" entry in the billing
                    // tracker; any callback then receives TRUE.
                    AbsWidgetView.this.setVisibility(8);
                    BillingTracker.getInstance().clear("RechargeView");
                }
                if (callback != null) {
                    callback.onResult(Boolean.TRUE);
                }
            }
        });
        this.animatorSet.start();
        return true;
    }

    @Override
    public void onClick(View view) {
        // Clicks on any other view id are ignored.
        if (view.getId() == R.id.v_touch) {
            hideView();
        }
    }
}
