package databinding;

import app.databinding.PhoneInputBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingtags.TagKeys;

import com.mumu.videochat.R;

/**
 * Binding for a login form with id and password fields. It binds no variables.
 */
public final class DialogAccountLoginBinding extends PhoneInputBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    public DialogAccountLoginBinding(View view, DataBindingComponent dataBindingComponent) {
        // Six slots: the root at 0 and ids 1 to 5 from viewIdMap.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    // Receives the views mapped from the layout.
    private DialogAccountLoginBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's order, e.g. iv_close at 5 comes third.
        super(dataBindingComponent, view, (EditText) bindings[1], (EditText) bindings[2], (ImageView) bindings[5],
                (ImageView) bindings[3], (TextView) bindings[4]);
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
        sparseIntArray.put(R.id.et_id, 1);
        viewIdMap.put(R.id.et_password, 2);
        viewIdMap.put(R.id.iv_eye, 3);
        viewIdMap.put(R.id.view_login, 4);
        viewIdMap.put(R.id.iv_close, 5);
    }
}
