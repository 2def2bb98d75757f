package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindinglibrary.BindingIds;

import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorButton;
import app.databinding.ContentPanelBinding;
import com.mumu.videochat.R;

/**
 * Binding for a layout whose views are only looked up and never bound to data, so executeBindings
 * does nothing but clear the dirty flag.
 */
public final class DialogReportBinding extends ContentPanelBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the slot where mapBindings puts that view. Slot 0 is the root, so the
        // values start at 1 and must stay unique.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.reportMsgTitle, 3);
        sViewsWithIds.put(R.id.msgText, 4);
        sViewsWithIds.put(R.id.msgPic, 5);
        sViewsWithIds.put(R.id.ll_images, 6);
        sViewsWithIds.put(R.id.fl1, 7);
        sViewsWithIds.put(R.id.iv1, 8);
        sViewsWithIds.put(R.id.delete1, 9);
        sViewsWithIds.put(R.id.fl2, 10);
        sViewsWithIds.put(R.id.iv2, 11);
        sViewsWithIds.put(R.id.delete2, 12);
        sViewsWithIds.put(R.id.fl3, 13);
        sViewsWithIds.put(R.id.iv3, 14);
        sViewsWithIds.put(R.id.delete3, 15);
        sViewsWithIds.put(R.id.rv_report, 16);
        sViewsWithIds.put(R.id.et, 17);
        sViewsWithIds.put(R.id.text_size, 18);
        sViewsWithIds.put(R.id.view_report, 19);
        sViewsWithIds.put(R.id.view_report_and_block, 20);
    }

    /**
     * Starts non-zero so hasPendingBindings reports true until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public DialogReportBinding(View root, DataBindingComponent bindingComponent) {
        // 21 slots: the root at 0 plus the 20 ids above. Adding an id means raising this count as
        // well.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds.
    private DialogReportBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException. Argument order follows the superclass parameters, not the order of
        // sViewsWithIds.
        super(bindingComponent, root, (ImageView) bindings[9], (ImageView) bindings[12], (ImageView) bindings[15],
                (EditText) bindings[17], (FrameLayout) bindings[7], (FrameLayout) bindings[10],
                (FrameLayout) bindings[13], (ImageView) bindings[8], (ImageView) bindings[11],
                (ImageView) bindings[14], (ImageView) bindings[1], (LinearLayout) bindings[6],
                (RoundedImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[3],
                (RecyclerView) bindings[16], (TextView) bindings[18], (TextView) bindings[2],
                (StateAnimatorButton) bindings[19], (StateAnimatorButton) bindings[20]);
        final LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Stores this binding on the root view under BindingIds.dataBinding, so it can be fetched
        // back from the view.
        root.setTag(BindingIds.dataBinding, this);
        // Called last so the rebind is requested on a fully built binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Kept under the same lock as the readers. A long is 64 bits, and Java does not make
            // unsynchronized long writes atomic.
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
        // Every variable id is reported as handled, and the value is discarded.
        return true;
    }

    // The layout observes no fields, so no change is handled.
    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
