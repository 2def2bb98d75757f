/*
 * Wires a click handler onto the title view of a reply list layout. The constructor passes the
 * title, the root LinearLayout and the RecyclerView to BaseListBinding, tags the root and calls
 * O() to mark bit 0x2, while setClickHandler stores the handler and marks bit 0x1. When either bit
 * is pending, d() takes and clears the bits under the lock and applies the current handler to
 * titleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingres.BindingIds;

import com.mumu.videochat.R;

public final class ReplyListBinding extends BaseListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        // Maps R.id.reply_recycleview to slot 2, which is read as the RecyclerView, while slots 0
        // and 1 are the root layout and the title.
        sViewsWithIds.put(R.id.reply_recycleview, 2);
    }

    public ReplyListBinding(View root, androidx.databinding.e_2 bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.b0(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ReplyListBinding(View root, androidx.databinding.e_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (LinearLayout) bindings[0], (RecyclerView) bindings[2]);
        // Tags are cleared only on the title and the root layout, and the RecyclerView keeps its
        // tag.
        this.titleView.setTag(null);
        this.listLayout.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        O();
    }

    @Override
    public final void O() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        e0();
    }

    @Override
    public final boolean K() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 48 is handled: the value is cast to OnClickListener and passed to setClickHandler.
     * Any other id returns false and changes nothing.
     */
    @Override
    public final boolean f0(int variableId, Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is stored before bit 0x1 is set so that d() reads it, and passing null leads d()
     * to call setOnClickListener(null) on the title.
     */
    @Override
    public final void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        e0();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // Either bit re-applies the listener: 0x2 after construction or O(), and 0x1 after
        // setClickHandler. For example, with flags 0x2 and no handler set yet, this passes
        // whatever clickHandler holds.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setOnClickListener(clickHandler);
        }
    }
}
