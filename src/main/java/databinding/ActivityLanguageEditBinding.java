/*
 * Binds a layout with a toolbar and a linear group, both found by id and handed to ToolbarBinding
 * with the group first. The constructor maps three slots, tags the root and calls O, which sets
 * dirtyFlags to 1 and calls e0. d sets the flag back to 0, and K reports whether it is non-zero.
 */
package databinding;

import app.databinding.ToolbarBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.Toolbar;
import com.mumu.videochat.R;

public final class ActivityLanguageEditBinding extends ToolbarBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 so every bit is set; O in the constructor then lowers it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.ll_group, 2);
    }

    public ActivityLanguageEditBinding(android.view.View root, DataBindingComponent bindingComponent) {
        // Three slots: the root at 0, then the toolbar and the group as mapped above.
        this(root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap), bindingComponent);
    }

    // Lets the view array be mapped before the super constructor runs
    private ActivityLanguageEditBinding(android.view.View root, Object[] bindings, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (LinearLayout) bindings[2], (Toolbar) bindings[1]);
        // The cast throws ClassCastException if the layout's outer view is not a LinearLayout.
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(q0.a_2.dataBinding, this);
        O();
    }

    @Override
    public final void d() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean K() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void O() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        e0();
    }

    @Override
    public final boolean c0(int localFieldId, int index, Object variable) {
        switch(localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public final boolean f0(int localFieldId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
