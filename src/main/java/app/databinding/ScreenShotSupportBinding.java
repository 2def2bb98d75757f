/*
 * Concrete binding for a ConstraintLayout that holds a screenshot image and a support text. It
 * binds no data, so apart from wiring the views it keeps only a dirty-flag word. The public
 * constructor builds a three-slot array using sViewsWithIds. The private constructor hands the
 * root layout and both views to CardOverlayBinding, clears the container's tag, tags the root and
 * calls O. d clears the flags, K reports them, and f0 accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.mumu.videochat.R;

public final class ScreenShotSupportBinding extends CardOverlayBinding {

    /**
     * Maps the image to slot 1 and the text to slot 2; slot 0 is the ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_screen_shot, 1);
        sViewsWithIds.put(R.id.tv_support, 2);
    }
    /**
     * Starts with all bits set; O then sets it to 0x1, so K is true until d runs.
     */
    public long mDirtyFlags = -1L;

    public ScreenShotSupportBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, b0(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // receives the views mapped from the layout
    private ScreenShotSupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed first, and the cast of the container field below treats it as that
        // ConstraintLayout.
        super(bindingComponent, root,
            (ConstraintLayout) bindings[0],
            (RoundedImageView) bindings[1],
            (TextView) bindings[2]
            );
        ((ConstraintLayout) this.container).setTag(null);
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
