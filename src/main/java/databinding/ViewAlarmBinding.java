/*
 * Wraps an inflated view_alarm tree, placing count_down, avatar, title_text and subtitle_text in
 * slots 1 to 4 and passing them to CountDownBinding. The name and time-text setters store their
 * value, set bit 0x2 and request a rebind; executeBindings then clears every bit without reading
 * either value. Construction leaves bit 0x1 set, so a setter call before the first pass makes the
 * flags 0x3.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

import app.databinding.CountDownBinding;

/**
 * Binding of layout view_alarm: slot 0 is the root, the views below are found by id.
 */
public final class ViewAlarmBinding extends CountDownBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.count_down, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
    }

    public ViewAlarmBinding(View root, DataBindingComponent bindingComponent) {
        // Count 5 covers the root plus the four id slots, whose highest index is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ViewAlarmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
            , root
            , (com.lorvavan.chat.ui.widgets.CircleCountDownView) bindings[1]
            , (com.lorvavan.chat.ui.widgets.drawable.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Example: flags of 0x3 after construction and setName become 0 here, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // Kept for the next executeBindings; this layout binds no view to it.
    private String mName;

    @Override
    public void setName(String name) {
        this.mName = name;
        synchronized(this) {
            // Uses the same bit as setTimeText, so the flags record that one of the two values
            // changed but not which.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    // Kept for the next executeBindings; this layout binds no view to it.
    private String mTimeText;

    @Override
    public void setTimeText(String timeText) {
        this.mTimeText = timeText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Each setter requests its own rebind, so calls made in quick succession can be handled
        // together in one scheduled pass.
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
