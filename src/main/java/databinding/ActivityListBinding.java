package databinding;

import app.databinding.RecyclerToolbarBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import binding.BindingTags;
import com.lorvavan.chat.ui.widgets.Toolbar;
import com.lorvavan.chat.ui.widgets.onerecycler.OneRecyclerView;
import com.mumu.videochat.R;

/**
 * Binding with no variables. Its views come from the layout, and d never writes to them.
 */
public final class ActivityListBinding extends RecyclerToolbarBinding {
    /**
     * -1 sets every bit, so K is true until the first d call.
     */
    public long dirtyFlags = -1;

    /**
     * Slot 0 is the root LinearLayout, so the toolbar and recycler take slots 1 and 2 and the
     * array size passed below is 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.orv, 2);
    }

    public ActivityListBinding(View root, androidx.databinding.e_2 component) {
        this(root, component, ViewDataBinding.b0(component, root, 3, null, viewIds));
    }

    // Receives the views mapped from the layout and hands them to the superclass.
    private ActivityListBinding(View root, androidx.databinding.e_2 component, Object[] bindings) {
        // The recycler (slot 2) is passed before the toolbar (slot 1) to follow the superclass
        // parameter order.
        super(component, root, (OneRecyclerView) bindings[2], (Toolbar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        O();
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        e0();
    }

    @Override
    public final boolean K() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean f0(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void d() {
        // Only clears the flag, so K becomes false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
