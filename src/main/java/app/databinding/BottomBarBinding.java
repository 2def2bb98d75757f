/*
 * Binds a bottom bar of four animated image buttons inside a LinearLayout, mapping each button id
 * to a slot that the constructor hands to the base class; no variables exist, so rebinding only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorImageButton;
import com.mumu.videochat.R;

public final class BottomBarBinding extends FourButtonBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slot numbers here must match the indices read in the private constructor; slot 0 is
        // reserved for the root.
        sViewsWithIds.put(R.id.iv_bar_card_dislike, 1);
        sViewsWithIds.put(R.id.iv_bar_card_message, 2);
        sViewsWithIds.put(R.id.iv_bar_card_video_chat, 3);
        sViewsWithIds.put(R.id.iv_bar_card_like, 4);
    }

    public BottomBarBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private BottomBarBinding(View view, DataBindingComponent component, Object[] bindings) {
        // The base takes the buttons in the order dislike, like, message, video chat, that is
        // slots 1, 4, 2, 3, not in slot order.
        super(component, view, (StateAnimatorImageButton) bindings[1], (StateAnimatorImageButton) bindings[4],
                (StateAnimatorImageButton) bindings[2], (StateAnimatorImageButton) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(q0.a_2.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable as accepted, though none is stored or bound.
        return true;
    }
}
