/*
 * Concrete binding for a LinearLayout that holds a list, a spacer and a backup panel with text and
 * an image. It binds no data, so apart from wiring the views it only keeps a dirty-flag word. The
 * public constructor builds a six-slot view array using sViewsWithIds. The private constructor
 * hands those slots to ListPanelBinding, tags the root with this binding and calls O. d only
 * clears the flags, K reports whether any flag is set, and f0 accepts every variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mumu.videochat.R;

public final class BackupBinding extends ListPanelBinding {

    /**
     * Maps the layout's view ids to slots 1 to 5 of the view array; slot 0 is not in the map and
     * is read as the LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 1);
        sViewsWithIds.put(R.id.space, 2);
        sViewsWithIds.put(R.id.cl_backup, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.iv_backup, 5);
    }
    /**
     * Starts with all 64 bits set, and O then narrows it to 0x1, so K reports pending work from
     * construction until d runs.
     */
    public long mDirtyFlags = -1L;

    public BackupBinding(View root, DataBindingComponent bindingComponent) {
        // The length 6 is slot 0 plus the five mapped ids.
        this(bindingComponent, root, b0(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // receives the views mapped from the layout
    private BackupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the views in its own parameter order, so the slots go up as 2, 5, 4, 3, 1
        // rather than in index order.
        super(root,
            (View) bindings[2],
            (ImageView) bindings[5],
            (TextView) bindings[4],
            (ConstraintLayout) bindings[3],
            (RecyclerView) bindings[1],
            bindingComponent
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the data binding library's tag key, so it can
        // be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        O();
    }

    @Override
    public void d() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean K() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void O() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        e0();
    }

    @Override
    public boolean f0(int variableId , Object variable)  {
        return true;
    }

    @Override
    public boolean c0(int sourceId , int fieldId, Object observable) {
        return false;
    }
}
