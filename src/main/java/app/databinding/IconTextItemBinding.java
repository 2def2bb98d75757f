/*
 * Concrete binding for an icon-and-text row: the constructor finds five view slots, gives three to
 * the base, tags the root view with itself and sets the dirty flag to 1 through O().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

public final class IconTextItemBinding extends IconTextBaseBinding {


    /**
     * These ids fill slots 1 to 4; slot 0 is the root LinearLayout, which gives the array size of
     * 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_left, 2);
        sViewsWithIds.put(R.id.tv_right, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
    }

    public long dirtyFlags = -1L;

    public IconTextItemBinding(View root, DataBindingComponent _bindingComponent) {
        this(_bindingComponent, root, b0(_bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Views are looked up once and handed to the base binding.
    private IconTextItemBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {

        super(_bindingComponent, root,

                ((ImageView) bindings[1])

, ((TextView) bindings[2])

, ((TextView) bindings[3])
        );


        ((LinearLayout) bindings[0]).setTag(null);

        // This keyed tag is separate from the plain tag just cleared and holds this binding for
        // lookup from the root view.
        root.setTag(q0.a_2.dataBinding, this);
        O();
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        e0();
    }

    @Override
    public final boolean K() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }


    /**
     * Accepts any variable id and value and stores nothing.
     */
    @Override
    public final boolean f0(int localFieldId, Object variable) {
        return true;
    }

    @Override
    public final boolean c0(
            int localFieldId, int fieldId, Object object) {
        return false;
    }
}
