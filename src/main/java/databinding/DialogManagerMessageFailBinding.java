package databinding;

import app.databinding.ThreeTextBinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingtags.TagKeys;

import com.mumu.videochat.R;

/**
 * Binding for a message dialog with title, body, action and close. It binds no variables.
 */
public final class DialogManagerMessageFailBinding extends ThreeTextBinding2 {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    public DialogManagerMessageFailBinding(View view, DataBindingComponent dataBindingComponent) {
        // Five slots: the root at 0 and ids 1 to 4 from viewIdMap.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }

    // Receives the views mapped from the layout.
    private DialogManagerMessageFailBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's order, e.g. iv_close at 4 comes first.
        super(dataBindingComponent, view, (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[1],
                (TextView) bindings[3]);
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
        return false;
    }

    static {
        // Changing an index here also means changing the matching cast in the constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.message_title, 1);
        viewIdMap.put(R.id.message_body, 2);
        viewIdMap.put(R.id.tv_action, 3);
        viewIdMap.put(R.id.iv_close, 4);
    }
}
