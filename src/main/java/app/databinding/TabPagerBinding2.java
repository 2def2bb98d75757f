/*
 * Binds a LinearLayout holding a TabLayout and an RtlViewPager and declares no variables, so only
 * one dirty bit is tracked: O() sets it and calls e0(), d() clears it, and K() reports whether it
 * is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import binding.BindingTags;
import com.google.android.material.tabs.TabLayout;
import com.lorvavan.chat.ui.widgets.rtlviewpager.RtlViewPager;
import com.mumu.videochat.R;

public final class TabPagerBinding2 extends TabPagerBinding {
    /**
     * Starts with every bit set; the constructor's O() overwrites it with 1.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.view_pager, 1);
        viewIds.put(R.id.tab_layout, 2);
    }

    public TabPagerBinding2(View root, androidx.databinding.e_2 component) {
        // Three slots: 0 is the root LinearLayout, 1 the pager and 2 the tab layout.
        this(root, component, ViewDataBinding.b0(component, root, 3, null, viewIds));
    }

    // Receives the views mapped from the layout and hands them to the superclass.
    private TabPagerBinding2(View root, androidx.databinding.e_2 component, Object[] bindings) {
        // The superclass takes the TabLayout in slot 2 before the RtlViewPager in slot 1.
        super(component, root, (TabLayout) bindings[2], (RtlViewPager) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        O();
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        e0();
    }

    @Override
    public final boolean K() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean f0(int variableId, Object variable) {
        // Returns true for every id while storing nothing and leaving the flags untouched.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void d() {
        synchronized(this) {
            // With nothing to update, d() only clears the flag, so K() stays false until the next
            // O().
            this.dirtyFlags = 0;
        }
    }
}
