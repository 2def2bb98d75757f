/*
 * Binds a coins dialog layout with a title, body text, action button and close icon in a
 * FrameLayout root; the constructor resolves them through the id table and hands them to the base,
 * and the binding then only tracks a dirty flag because it has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

public final class GetCoinsBinding1 extends ImageActionBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.get_coins, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }

    public GetCoinsBinding1(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private GetCoinsBinding1(View view, DataBindingComponent component, Object[] bindings) {
        // This base takes the view first and the component last; the views go in as button (slot
        // 3), close icon (4), content (2), title (1).
        super(view, (Button) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], component);
        ((FrameLayout) bindings[0]).setTag(null);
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        // Returns false for every argument.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            // Views are left untouched; the pass just marks the binding clean.
            return;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
