/*
 * Data binding for the view_item_cloud_anchor layout, with no bound variables. The public
 * constructor has mapBindings walk the inflated tree once into a 7-slot array: the root is at slot
 * 0, and the six id'd views are at the slots sViewsWithIds gives them. The private constructor
 * copies those slots into typed fields. setVariable refuses every variable, so a rebind only
 * clears mDirtyFlags, and the fields are the useful output.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

/**
 * Binding of layout view_item_cloud_anchor: slot 0 is the root, the views below are found by id.
 */
public final class ViewItemCloudAnchorBinding extends ViewDataBinding  {

    public final android.view.View cardView;
    public final android.widget.ImageView avatarView;
    public final android.widget.TextView nameView;
    public final android.widget.ImageView flagView;
    public final android.widget.TextView countryNameView;
    public final android.widget.TextView lastUpdateView;

    /**
     * Maps each view id to its slot; slots 1 to 6 must stay in step with the bindings[n] reads in
     * the constructor and with the array size 7 given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.avatar_view, 2);
        sViewsWithIds.put(R.id.name_view, 3);
        sViewsWithIds.put(R.id.flag_view, 4);
        sViewsWithIds.put(R.id.country_name_view, 5);
        sViewsWithIds.put(R.id.last_update_view, 6);
    }

    public ViewItemCloudAnchorBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ViewItemCloudAnchorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // A slot whose id is absent from the inflated layout stays null, so its field is null; a
        // view of a different type throws ClassCastException here.
        this.cardView = (android.view.View) bindings[1];
        this.avatarView = (android.widget.ImageView) bindings[2];
        this.nameView = (android.widget.TextView) bindings[3];
        this.flagView = (android.widget.ImageView) bindings[4];
        this.countryNameView = (android.widget.TextView) bindings[5];
        this.lastUpdateView = (android.widget.TextView) bindings[6];
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Registers this binding on the root, where DataBindingUtil.getBinding(root) looks it up.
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
