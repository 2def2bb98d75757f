/*
 * Concrete binding for a send-status frame with a sending progress bar and no variables or bound
 * expressions. The constructor maps the sending and send_failed ids, passes the progress bar to
 * BaseStatusBinding, tags the root with itself and marks itself dirty. executeBindings only clears
 * the flags, so no pass changes any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

public final class SendStatusBinding2 extends BaseStatusBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.sending, 1);
        viewIdMap.put(R.id.send_failed, 2);
    }

    /**
     * Starts with every bit set, then invalidateAll in the constructor replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public SendStatusBinding2(View view, DataBindingComponent bindingComponent) {
        // Three slots: slot 0 is the root frame, slot 1 the sending bar and slot 2 send_failed.
        // Slot 2 is not passed to the base class.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private SendStatusBinding2(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        super(bindingComponent, view, (ContentLoadingProgressBar) boundViews[1]);
        ((FrameLayout) boundViews[0]).setTag(null);
        view.setTag(BindingTagHolder.TagKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean c0(int i, int localFieldId, Object object) {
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
        // Returns true for every id and never stores the value, so each setVariable call reports
        // success.
        return true;
    }
}
