/*
 * Binds a dialog layout with a FrameLayout root and four TextViews, and no variables. mapBindings
 * fills five slots, and the constructor hands slots 2, 3, 4 and 1 to the base class, clears the
 * root's tag and registers this binding on the root. dirtyFlags is -1 until the constructor's
 * invalidateAll sets it to 1, and executeBindings only returns it to 0, so a pass changes no view.
 */
package databinding;

import app.databinding.BindingTagHolder;
import app.databinding.BaseFourTextBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

/**
 * Binding for a four-text dialog layout with no variables.
 */
public final class DialogTipCreateAccountBinding extends BaseFourTextBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The title id comes from a different R class than the other three. Slot values must still
        // be unique and below 5.
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(com.mumu.videochat.R.id.body, 2);
        viewIdMap.put(com.mumu.videochat.R.id.cancel, 3);
        viewIdMap.put(com.mumu.videochat.R.id.login, 4);
    }

    public long dirtyFlags = -1L;

    public DialogTipCreateAccountBinding(View view, DataBindingComponent bindingComponent) {
        // Size 5 must stay above the largest slot in viewIdMap, which is 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private DialogTipCreateAccountBinding(
            DataBindingComponent bindingComponent, View view,
            Object[] boundViews
    ) {
        // Base order is slots 2, 3, 4 and then 1, so the title in slot 1 is passed last.
        super(
                bindingComponent, view,
                (TextView) boundViews[2],
                (TextView) boundViews[3],
                (TextView) boundViews[4],
                (TextView) boundViews[1]
        );
        ((FrameLayout) boundViews[0]).setTag(null);
        view.setTag(BindingTagHolder.TagKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens inside the lock, so a value written by invalidateAll or
            // executeBindings on another thread is seen.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean c0(
            int localFieldId,
            int fieldId,
            Object object
    ) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // Accepts any id and value, including null, without storing it or setting a flag.
        return true;
    }
}
