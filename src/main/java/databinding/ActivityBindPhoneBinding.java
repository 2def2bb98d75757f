package databinding;

import app.databinding.ChatContentBinding;
import app.databinding.PhoneBindingRewardContent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.chat.header.MessageChatHeader;
import com.mumu.videochat.R;

/**
 * Binding for a layout that embeds an included page (slot 2) inside the frame at slot 1. Refresh
 * and dirty checks are passed on to that included binding.
 */
public final class ActivityBindPhoneBinding extends ChatContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 footer frame, 2 included page, 3 header, 4 bottom page.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The included layout fills slot 2 and sits under the view at slot 1.
        sIncludes.a(1,
            new int[] {2},
            new int[] {R.layout.phone_binding_reward_page},
            new String[] {"phone_binding_reward_page"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.bottom_page, 4);
    }
    /**
     * O() in the constructor always overwrites this with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityBindPhoneBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, b0(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // receives the views mapped from the layout
    private ActivityBindPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (PhoneBindingRewardContent) bindings[2],
            (FrameLayout) bindings[4],
            (MessageChatHeader) bindings[3],
            (FrameLayout) bindings[1]
            );
        ViewDataBinding inputView = this.inputView;
        if (inputView != null) {
            // the included layout's binding points back to this one
            inputView.j = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.footerFrame.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        O();
    }

    @Override
    public void d() {
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
        // Own flags are cleared first, then the included page runs its own pass.
        inputView.e();
    }
    @Override
    public boolean K() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Dirty if this binding or the included page has pending changes.
        if (inputView.K()) {
            return true;
        }
        return false;
    }

    @Override
    public void O() {
        synchronized(this) {
            // 0x2 is the full-rebind bit. Bit 0x1 is set only by field 0 of the observed content.
            mDirtyFlags = 0x2L;
        }
        // The included page is reset too, so both bindings re-evaluate together.
        inputView.O();
        e0();
    }

    @Override
    public boolean f0(int variableId , Object variable)  {
        return true;
    }

    @Override
    public boolean c0(int sourceId , int fieldId, Object observable) {
        switch (sourceId) {
            case 0 :
                // Source 0 is the included page content. Any other source reports no change.
                return dataObserver((PhoneBindingRewardContent) observable, fieldId);
        }
        return false;
    }
    private boolean dataObserver(PhoneBindingRewardContent data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
