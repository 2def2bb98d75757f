/*
 * Binds a row layout to a binding with no variables. The row has left and right texts, a right
 * icon, a hint, and top and bottom dividers inside a LinearLayout. The constructor maps six views
 * with ids plus the root into a seven-slot array, passes them to SettingBindingBase and stores
 * itself on the root. The dirty-flag methods only mark and clear one pending rebind, and
 * executeBindings sets no view content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.mumu.videochat.R;

import ids.BindingIds;

public final class SettingItemBinding extends SettingBindingBase  {

    /**
     * Slot 0 of the seven-slot array is the root LinearLayout and slots 1 to 6 follow these ids.
     * The constructor passes them to the superclass in the order 6, 4, 0, 1, 5, 2, 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.topDivider, 1);
        viewIds.put(R.id.tv_left, 2);
        viewIds.put(R.id.tv_right, 3);
        viewIds.put(R.id.iv_right, 4);
        viewIds.put(R.id.tv_hint, 5);
        viewIds.put(R.id.bottomDivider, 6);
    }

    public SettingItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }
    private SettingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // itemLayout is slot 0, the root itself, so this clears the root's plain tag. The binding
        // is then kept on the root under its own key.
        this.itemLayout.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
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
        // Every variable id is reported as set, yet nothing is stored and no rebind is requested.
        boolean variableSet = true;
            return variableSet;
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
