package databinding;

import app.databinding.VideoChatBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tags.TagKeys;

import com.lorvavan.chat.module.chat.content.MessageChatRecycleView;
import com.lorvavan.chat.module.live.view.CountDownView;
import com.lorvavan.chat.module.live.view.EmojisView;
import com.lorvavan.chat.module.live.view.GiftsView;
import com.lorvavan.chat.module.live.view.RechargeView;
import com.lorvavan.chat.module.live.view.VideoChatInputView;
import com.lorvavan.chat.support.mvvm.bindingadapter.ViewBindingAdapter;
import com.lorvavan.chat.ui.widgets.FloatLayout;
import com.lorvavan.chat.ui.widgets.RippleBackground;
import com.lorvavan.chat.ui.widgets.SwitchBox;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorImageView;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

/**
 * Video chat screen. Two included layouts, waiting and connecting, have their own bindings, which
 * this one invalidates, checks and executes together with itself.
 */
public final class FragmentLiveBinding extends VideoChatBinding {

    public long pendingFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    public FragmentLiveBinding(View rootView, DataBindingComponent bindingComponent) {
        // 43 slots: root at 0, views tagged in the layout at 1 to 10, the included bindings at 11
        // and 12, and the viewIds entries at 13 to 42.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 43, includes, viewIds));
    }

    // Receives the views mapped once from the layout.
    private FragmentLiveBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slots 14, 26, 33 and 41 are mapped but not passed on. Each cast must match the view type
        // in the layout, or construction throws ClassCastException.
        super(bindingComponent, rootView, (FrameLayout) bindings[29], (ImageView) bindings[19], (TextView) bindings[18], (TextView) bindings[17], (FrameLayout) bindings[16], (FragmentConnectingBinding) bindings[12], (FrameLayout) bindings[42], (CountDownView) bindings[31], (RippleBackground) bindings[39], (EmojisView) bindings[35], (FrameLayout) bindings[37], (FloatLayout) bindings[30], (GiftsView) bindings[32], (VideoChatInputView) bindings[34], (RoundedImageView) bindings[40], (StateAnimatorImageView) bindings[3], (StateAnimatorImageView) bindings[5], (StateAnimatorImageView) bindings[7], (StateAnimatorImageView) bindings[9], (ImageView) bindings[38], (StateAnimatorImageView) bindings[6], (StateAnimatorImageView) bindings[8], (StateAnimatorImageView) bindings[4], (LinearLayout) bindings[1], (RechargeView) bindings[36], (MessageChatRecycleView) bindings[20], (SwitchBox) bindings[24], (TextView) bindings[23], (TextView) bindings[25], (TextView) bindings[22], (TextView) bindings[10], (TextView) bindings[27], (View) bindings[2], (FrameLayout) bindings[13], (View) bindings[15], (FrameLayout) bindings[21], (FragmentWaitingBinding) bindings[11], (LinearLayout) bindings[28]);
        // Makes the included binding rebind through this one instead of on its own.
        setContainedBinding(this.chatBar);
        // These views are set up in executeBindings; the tags left on them for mapping are cleared
        // here.
        this.stateAnimatorImageView.setTag(null);
        this.stateAnimatorImageView2.setTag(null);
        this.stateAnimatorImageView3.setTag(null);
        this.stateAnimatorImageView4.setTag(null);
        this.stateAnimatorImageView5.setTag(null);
        this.stateAnimatorImageView6.setTag(null);
        this.stateAnimatorImageView7.setTag(null);
        this.layoutButtons.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.timerText.setTag(null);
        this.dividerView.setTag(null);
        setContainedBinding(this.bottomSheet);
        // Lets this binding be found again from the root view.
        rootView.setTag(TagKeys.dataBinding, this);
        // Runs after both included bindings are attached, so invalidateAll can reach them.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }
        // A pending change in either included binding makes the whole screen report pending.
        if (this.bottomSheet.hasPendingBindings()) {
            return true;
        }
        if (this.chatBar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 requests the one-time sizing in executeBindings. It replaces any bits set so
            // far; bits 1 and 2 come only from field changes.
            this.pendingFlags = 8L;

        }
        // Children are invalidated first, so the single rebind requested below covers them as
        // well.
        this.bottomSheet.invalidateAll();
        this.chatBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean c0(int localFieldId, int localFieldId2, Object object) {
        // Field 0 with sub-id 0 sets bit 1. Field 1 is passed to onFieldChanged, which sets bit 2.
        // Any other id returns false and marks nothing.
        switch(localFieldId) {
            case 0 : {
                if (localFieldId2 == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                return onFieldChanged(localFieldId2);
            }
        }

        return false;
    }

    /**
     * Only sub-id 0 counts; any other change is ignored and returns false.
     */
    public final boolean onFieldChanged(int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized (this) {
                    this.pendingFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long pendingFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(FragmentLiveBinding.this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }

        // Only bit 8, from invalidateAll, runs this block; field-change bits alone skip it.
        if ((pendingFlags & 8) != 0) {
            // Clears the state-list animators on all seven buttons on every full rebind.
            this.stateAnimatorImageView.setStateListAnimatorCompat(null);
            this.stateAnimatorImageView2.setStateListAnimatorCompat(null);
            this.stateAnimatorImageView3.setStateListAnimatorCompat(null);
            this.stateAnimatorImageView4.setStateListAnimatorCompat(null);
            this.stateAnimatorImageView5.setStateListAnimatorCompat(null);
            this.stateAnimatorImageView6.setStateListAnimatorCompat(null);
            this.stateAnimatorImageView7.setStateListAnimatorCompat(null);
            // Sizes the button column, timer width and divider height from screen metrics through
            // UIHelper, so they track the current display.
            ViewBindingAdapter.setLayoutHeight(this.layoutButtons, UIHelper.getScreenHeight((float) 0.3));
            this.timerText.setMaxWidth(UIHelper.getScreenHalfWidth());
            ViewBindingAdapter.setLayoutHeight(this.dividerView, UIHelper.getVideoBottomMaskHeight());
        }
        // Children execute on every pass, even when none of this binding's bits were set.
        this.bottomSheet.executePendingBindings();
        this.chatBar.executePendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // Variable 7 is accepted but its value is never stored; any other id returns false.
        if (7 == variableId) {
            variableSet = true;
        }
            return variableSet;
    }

    // Nothing in this layout is bound to the page.
    @Override
    public final void setPage() {}

    static {
        // The root at index 0 includes fragment_waiting into slot 11 and fragment_connecting into
        // slot 12.
        includes = new ViewDataBinding.IncludedLayouts(43);
        includes.a(0, new int[] {11, 12}, new int[] {R.layout.fragment_waiting, R.layout.fragment_connecting}, new String[] {"fragment_waiting", "fragment_connecting"});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.video_full, 13);
        viewIds.put(R.id.vip_chat_view, 14);
        viewIds.put(R.id.video_full_mask, 15);
        viewIds.put(R.id.ask_gift_view, 16);
        viewIds.put(R.id.ask_gift_text_view, 17);
        viewIds.put(R.id.ask_gift_send_view, 18);
        viewIds.put(R.id.ask_gift_image_view, 19);
        viewIds.put(R.id.recycle_view, 20);
        viewIds.put(R.id.video_widget, 21);
        viewIds.put(R.id.tv_current_time, 22);
        viewIds.put(R.id.tv_blur, 23);
        viewIds.put(R.id.sb_blur, 24);
        viewIds.put(R.id.tv_blur_hint, 25);
        viewIds.put(R.id.view_space, 26);
        viewIds.put(R.id.tv_report_hint, 27);
        viewIds.put(R.id.widgets_content, 28);
        viewIds.put(R.id.anim_container, 29);
        viewIds.put(R.id.float_layout, 30);
        viewIds.put(R.id.count_down_view, 31);
        viewIds.put(R.id.gifts_view, 32);
        viewIds.put(R.id.special_beauty_view, 33);
        viewIds.put(R.id.input_view, 34);
        viewIds.put(R.id.emoji_view, 35);
        viewIds.put(R.id.recharge_view, 36);
        viewIds.put(R.id.fl_gift_animator, 37);
        viewIds.put(R.id.iv_gift_animator, 38);
        viewIds.put(R.id.cv_avatar, 39);
        viewIds.put(R.id.iv_avatar, 40);
        viewIds.put(R.id.iv_vip, 41);
        viewIds.put(R.id.connecting_page, 42);
    }
}
