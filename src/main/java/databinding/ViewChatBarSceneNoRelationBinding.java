/*
 * Wraps an inflated view_chat_bar_scene_no_relation tree: the four bar card views, dislike, like,
 * message and video chat, go to slots 1 to 4 and are handed to ImageButtonsBinding as
 * StateAnimatorImageButton instances. The binding has no variables; invalidateAll sets bit 0x1 and
 * requests a rebind, and executeBindings clears the flags without touching the buttons.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

import app.databinding.ImageButtonsBinding;

/**
 * Binding of layout view_chat_bar_scene_no_relation: slot 0 is the root, the views below are found by id.
 */
public final class ViewChatBarSceneNoRelationBinding extends ImageButtonsBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot order here is the argument order at the super call: dislike comes first and video
        // chat last.
        sViewsWithIds.put(R.id.iv_bar_card_dislike, 1);
        sViewsWithIds.put(R.id.iv_bar_card_like, 2);
        sViewsWithIds.put(R.id.iv_bar_card_message, 3);
        sViewsWithIds.put(R.id.iv_bar_card_video_chat, 4);
    }

    public ViewChatBarSceneNoRelationBinding(View root, DataBindingComponent bindingComponent) {
        // Count 5 gives one slot for the root and one per id, up to index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ViewChatBarSceneNoRelationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
            , root
            , (com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorImageButton) bindings[1]
            , (com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorImageButton) bindings[2]
            , (com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorImageButton) bindings[3]
            , (com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorImageButton) bindings[4]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overrides the all-ones field initializer, leaving only bit 0x1 pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        // Always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
