package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerListBinding;

import bindingtags.TagKeys;

import com.mumu.videochat.R;

/**
 * Binding of layout dialog_cloud_anchors: a card dialog with a header and a list. It binds no variables.
 */
public final class DialogCloudAnchorsBinding extends RecyclerListBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    public DialogCloudAnchorsBinding(View view, DataBindingComponent dataBindingComponent) {
        // Seven slots: the root card at 0 and ids 1 to 6 from viewIdMap.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIdMap));
    }

    // Receives the views mapped from the layout.
    private DialogCloudAnchorsBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's order, e.g. recycle_view at 6 comes second.
        super(dataBindingComponent, view, (ImageView) bindings[3], (RecyclerView) bindings[6],
                (RelativeLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[4]);
        ImageView topBackground = (ImageView) bindings[2];
        ((CardView) bindings[0]).setTag(null);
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
            // Bit 1 is the only dirty bit.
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
        // Changing an index here also means changing the matching cast in the constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.rl_container, 1);
        viewIdMap.put(R.id.iv_top_bg, 2);
        viewIdMap.put(R.id.iv_close, 3);
        viewIdMap.put(R.id.tv_title, 4);
        viewIdMap.put(R.id.tv_desc, 5);
        viewIdMap.put(R.id.recycle_view, 6);
    }
}
