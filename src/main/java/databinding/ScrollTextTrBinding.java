/*
 * Maps the right-to-left trumpet queue layout into seven slots and passes six of them to
 * GiftTextBaseBinding. The arguments follow the superclass's order, which differs from slot order.
 * The binding is stored on the root under TagKeys.dataBinding. dirtyFlags is read and written
 * under the object lock: it starts at -1, invalidateAll sets it to 1 before requesting a rebind,
 * and executeBindings clears it; hasPendingBindings is true while it is non-zero.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.GiftTextBaseBinding;
import bindingtags.TagKeys;

import com.mumu.videochat.R;

/**
 * Binding of the right-to-left variant of view_trumpet_queue (tag "layout-tr/view_trumpet_queue_0"):
 * the same views as ScrollTextBinding, found by the same ids. It binds no variables.
 */
public final class ScrollTextTrBinding extends GiftTextBaseBinding {

    /**
     * Slot numbers here must agree with the indices cast in the private constructor; for example,
     * hsv at 2 becomes the first view argument and ll_scroll at 1 the third.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ll_scroll, 1);
        viewIdMap.put(R.id.hsv, 2);
        viewIdMap.put(R.id.ll_text, 3);
        viewIdMap.put(R.id.tv_from, 4);
        viewIdMap.put(R.id.iv_gift, 5);
        viewIdMap.put(R.id.tv_to, 6);
    }

    /**
     * Assigned after the superclass constructor returns, then overwritten with 1 by the
     * invalidateAll call at the end of the private constructor.
     */
    public long dirtyFlags = -1;

    public ScrollTextTrBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIdMap));
    }

    private ScrollTextTrBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (HorizontalScrollView) bindings[2], (ImageView) bindings[5],
                (LinearLayout) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[6]);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(TagKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }
}
