/*
 * Binds a list row layout with an icon, left text, unread-count text and right icon; mapBindings
 * resolves them by id, the base receives the root LinearLayout and the two TextViews, and with no
 * variables declared a bind pass just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

public final class ListRowBinding1 extends LabelValue2ViewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_left, 2);
        sViewsWithIds.put(R.id.un_read_count, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
    }

    public ListRowBinding1(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private ListRowBinding1(View view, DataBindingComponent component, Object[] bindings) {
        // Slot 0 is the root LinearLayout, passed ahead of the left text (slot 2) and unread count
        // (slot 3).
        super(component, view, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3]);
        ImageView iconView = (ImageView) bindings[1];
        ImageView rightView = (ImageView) bindings[4];
        // Clears the tag on the root layout, the one the base was handed from slot 0.
        rootLayout.setTag(null);
        view.setTag(q0.a_2.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any rebind request sets one dirty bit and defers the work to requestRebind.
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
        return true;
    }
}
