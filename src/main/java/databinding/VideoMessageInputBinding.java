/*
 * Binds video_message_input onto the app.databinding class of the same simple name, which is why
 * the superclass is written fully qualified. mapBindings fills six slots. The private constructor
 * casts them to the touch view, input LinearLayout, SwitchButton, EditText and ImageButton and
 * passes them in slot order, then stores this binding on the root and calls invalidateAll. With no
 * variables, the dirty flag only moves between 1 after invalidateAll and 0 after executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mumu.videochat.R;

/**
 * Binding of layout video_message_input: slot 0 is the root, slots 1-5 the views of app.databinding.VideoMessageInputBinding.
 */
public final class VideoMessageInputBinding extends app.databinding.VideoMessageInputBinding {

    /**
     * The order from v_touch at 1 to ib_send at 5 must match the superclass argument order used in
     * the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_touch, 1);
        sViewsWithIds.put(R.id.input_layout, 2);
        sViewsWithIds.put(R.id.sb_translate, 3);
        sViewsWithIds.put(R.id.et_input, 4);
        sViewsWithIds.put(R.id.ib_send, 5);
    }

    public VideoMessageInputBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private VideoMessageInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type under any of these ids makes its cast throw ClassCastException.
        super(bindingComponent, root, (android.view.View) bindings[1], (android.widget.LinearLayout) bindings[2], (com.lorvavan.chat.utility.SwitchButton) bindings[3], (android.widget.EditText) bindings[4], (android.widget.ImageButton) bindings[5]);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
