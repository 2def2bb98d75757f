/*
 * Concrete binding for a LinearLayout holding three rows, each with a radio button, plus a frame
 * that contains a cities text and an add text. It binds no data, so apart from wiring the views it
 * keeps only a dirty-flag word. The public constructor builds a ten-slot view array using
 * sViewsWithIds. The private constructor passes the slots to CityChoiceBindingBase, tags the root
 * with this binding and calls O. d clears the flags without writing any view, K reports whether
 * any flag remains, and f0 accepts every variable id while storing nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mumu.videochat.R;

public final class CityChoiceBinding extends CityChoiceBindingBase {

    /**
     * Maps nine view ids to slots 1 to 9; slot 0 is not mapped and is read as the LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_1, 1);
        sViewsWithIds.put(R.id.rb_1, 2);
        sViewsWithIds.put(R.id.ll_2, 3);
        sViewsWithIds.put(R.id.rb_2, 4);
        sViewsWithIds.put(R.id.fl_cities, 5);
        sViewsWithIds.put(R.id.tv_cities, 6);
        sViewsWithIds.put(R.id.tv_add, 7);
        sViewsWithIds.put(R.id.ll_3, 8);
        sViewsWithIds.put(R.id.rb_3, 9);
    }
    /**
     * Starts with all bits set; O in the constructor replaces it with 0x1, so K reads true until d
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public CityChoiceBinding(View root, DataBindingComponent bindingComponent) {
        // The length 10 is slot 0 plus the nine mapped ids.
        this(bindingComponent, root, b0(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // receives the views mapped from the layout
    private CityChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the frame, the three rows, the three radio buttons and then the add and
        // cities texts, so the slots go up as 5, 1, 3, 8, 2, 4, 9, 7, 6.
        super(bindingComponent, root,
            (FrameLayout) bindings[5],
            (LinearLayout) bindings[1],
            (LinearLayout) bindings[3],
            (LinearLayout) bindings[8],
            (RadioButton) bindings[2],
            (RadioButton) bindings[4],
            (RadioButton) bindings[9],
            (TextView) bindings[7],
            (TextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag key.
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
