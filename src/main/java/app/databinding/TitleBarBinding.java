/*
 * Concrete binding for a title bar with back, title and confirm views: it finds four view slots,
 * passes all of them to the base, tags the root with itself and marks itself dirty.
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

public final class TitleBarBinding extends HeaderBinding {


    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_confirm, 3);
    }

    public long dirtyFlags = -1L;

    public TitleBarBinding(View root, DataBindingComponent _bindingComponent) {
        // Size 4 is the root at slot 0 plus the three ids above.
        this(_bindingComponent, root, b0(_bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Views are looked up once and handed to the base binding.
    private TitleBarBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {

        // Unlike the other concrete bindings here, this base takes the root first and the binding
        // component last, with the root LinearLayout itself among the views.
        super(root,

                ((ImageView) bindings[1])

, ((ImageView) bindings[3])

, ((LinearLayout) bindings[0])

, ((TextView) bindings[2])

, _bindingComponent
        );


        // rootLayout is a base field, and its plain tag is cleared before the keyed tag is set on
        // root.
        rootLayout.setTag(null);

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
