/*
 * Binds a video layout: an image cover, a video player view and a frame container. Each is found
 * by id and handed to VideoFrameBinding in slot order 1, 2, 3. Construction tags the root with
 * this binding and sets the one dirty bit. A binding pass only clears that bit, since nothing is
 * bound from variables.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

import app.databinding.VideoFrameBinding;

/**
 * Binding of layout activity_gudie_video: slot 0 is the root, the views below are found by id.
 */
public final class ActivityGudieVideoBinding extends VideoFrameBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.player, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    public ActivityGudieVideoBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root at 0 plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityGudieVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view with that id in the layout has another
        // type.
        super(bindingComponent
            , root
            , (android.widget.ImageView) bindings[1]
            , (com.lorvavan.chat.ui.widgets.video.ExoVideoView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets mDirtyFlags to 1, replacing the -1 that the field initializer wrote after super
        // returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
