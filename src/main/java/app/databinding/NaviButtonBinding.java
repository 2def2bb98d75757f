/*
 * Binds a navigation button layout made of a description text, a button layout, an icon and a
 * label, all found by id and handed to the base type. No variables are bound and d changes no
 * views, so the dirty flag only tracks whether a pass is pending: O sets it to 1, d clears it and
 * K reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.animtebtn.BasicButtonLayout;
import com.mumu.videochat.R;

public final class NaviButtonBinding extends ButtonLayoutBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.descTv, 1);
        viewIdMap.put(R.id.naviLayout, 2);
        viewIdMap.put(R.id.naviIcon, 3);
        viewIdMap.put(R.id.naviTV, 4);
    }

    public NaviButtonBinding(android.view.View root, DataBindingComponent bindingComponent) {
        // Five views: index 0 is the root linear layout, and indices 1 to 4 come from the id map.
        this(root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap), bindingComponent);
    }

    // Lets the view array be mapped before the super constructor runs
    private NaviButtonBinding(android.view.View root, Object[] bindings, DataBindingComponent bindingComponent) {
        // Arguments follow the base type's parameter order rather than index order: 1, 3, 2, 4.
        super(bindingComponent, root, (TextView) bindings[1], (ImageView) bindings[3], (BasicButtonLayout) bindings[2], (TextView) bindings[4]);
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
        return true;
    }
}
