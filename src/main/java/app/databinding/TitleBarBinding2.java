/*
 * Binds a title bar layout whose root LinearLayout holds a back icon, a title and a confirm icon.
 * mapBindings fills a four-slot array using the ids below, and the constructor casts the slots and
 * passes them to the superclass. It then registers the binding on the root and schedules a rebind
 * that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindinglibrary.BindingIds;

import com.mumu.videochat.R;

public final class TitleBarBinding2 extends IconTextBinding {

    /**
     * iv_back, tv_title and iv_confirm take slots 1 to 3; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_confirm, 3);
    }

    /**
     * Goes from -1 to 1 through invalidateAll, then to 0 after executeBindings.
     */
    public long dirtyFlags = -1;

    public TitleBarBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds.
    private TitleBarBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass order is back, confirm, container, title, so slot 3 comes before slots 0
        // and 2. Each cast must keep that pairing.
        super(root, (ImageView) bindings[1], (ImageView) bindings[3], (LinearLayout) bindings[0],
                (TextView) bindings[2], bindingComponent);
        super.layoutContainer.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // The layout observes no fields, so no change is handled.
    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
