/*
 * Binds a layout with a horizontally scrolling row of texts and a gift image and no variables, so
 * its binding cycle only sets and clears a pending flag. The public constructor maps the views
 * into a seven-slot array by id, and the private one hands six of them to the superclass.
 * invalidateAll marks the binding dirty and asks for a rebind, which executeBindings answers by
 * zeroing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingtags.TagKeys;

import com.mumu.videochat.R;

public final class ScrollTextBinding extends GiftTextBaseBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    public ScrollTextBinding(View view, DataBindingComponent dataBindingComponent) {
        // There are seven slots: the root at index 0 and the six ids from viewIdMap at indexes 1
        // to 6.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIdMap));
    }

    // Receives the views mapped from the layout.
    private ScrollTextBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The order follows the superclass, not the indexes: hsv is 2, iv_gift 5, ll_scroll 1,
        // ll_text 3, tv_from 4 and tv_to 6.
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
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.ll_scroll, 1);
        viewIdMap.put(R.id.hsv, 2);
        viewIdMap.put(R.id.ll_text, 3);
        viewIdMap.put(R.id.tv_from, 4);
        viewIdMap.put(R.id.iv_gift, 5);
        viewIdMap.put(R.id.tv_to, 6);
    }
}
