/*
 * Binds a chat bar whose frame container hosts an included layout, and has no variables of its
 * own. The constructor maps the view tree once, gives the container, the included binding, the
 * like button and the video text to the base type, and then calls O. Dirty state is split between
 * this binding's flags and the included binding's, so K, O and d each reach into both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.like.LikeButton;
import com.mumu.videochat.R;

public final class ChatBarBinding extends LikeBinding {

    /**
     * Sized 8 to match the view count passed to mapBindings; index 1 hosts the include and index 2
     * holds its binding.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);

    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set, but the constructor's O call replaces it with 2.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts.a(1,
            new int[] {2},
            new int[] {R.layout.view_chat_bar_scene_no_relation},
            new String[] {"view_chat_bar_scene_no_relation"});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_connect, 3);
        viewIdMap.put(R.id.iv_message, 4);
        viewIdMap.put(R.id.ll_video, 5);
        viewIdMap.put(R.id.tv_video, 6);
        viewIdMap.put(R.id.iv_follow, 7);
    }

    public ChatBarBinding(android.view.View root, DataBindingComponent bindingComponent) {
        this(root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap), bindingComponent);
    }

    // Lets the view array be mapped before the super constructor runs
    private ChatBarBinding(android.view.View root, Object[] bindings, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (FrameLayout) bindings[1], (ImageButtonsBinding) bindings[2], (LikeButton) bindings[7], (TextView) bindings[6]);
        FrameLayout mboundView0 = (FrameLayout) bindings[0];
        container.setTag(null);
        ViewDataBinding noRelationBinding = this.buttons;
        // The null check covers the case where no included binding was mapped at index 2.
        if (noRelationBinding != null) {
            noRelationBinding.j = this;
        }
        mboundView0.setTag(null);
        root.setTag(q0.a_2.dataBinding, this);
        O();
    }

    @Override
    public final void d() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }

        this.buttons.e();
    }

    @Override
    public final boolean K() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (buttons.K()) {
            return true;
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        buttons.O();
        e0();
    }

    @Override
    public final boolean c0(int localFieldId, int index, Object variable) {
        switch(localFieldId) {
            case 0 :
                return onChangeNoRelationBinding((ImageButtonsBinding) variable, index);
        }
        return false;
    }

    @Override
    public final boolean f0(int localFieldId, Object variable) {
        return true;
    }

    // Any change of the included binding marks this binding dirty
    private boolean onChangeNoRelationBinding(ImageButtonsBinding Binding, int fieldId) {
        // Only field id 0 from the included binding is tracked: it ORs in bit 0x1, so after O's 2
        // the flags become 3 and K returns true; any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

}
