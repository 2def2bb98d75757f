/*
 * Binds a received-picture row whose only variable, receiverVisible, switches between an ImageView
 * and a TextView. setVariable routes id 29 to setReceiverVisible, which stores the value, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under a lock and, if either bit is set, applies opposite visibilities to the
 * two views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lorvavan.chat.ui.widgets.MultiLayerImageView;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.mumu.videochat.R;

public final class ReceiverPictureBinding extends ReceiverPictureBindingBase  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.user_icon, 3);
        viewIds.put(R.id.pic_frame, 4);
        viewIds.put(R.id.receiver_picture, 5);
    }

    public long dirtyFlags = -1L;

    public ReceiverPictureBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots are mapped: slot 0 is the root FrameLayout, slots 1 and 2 are the bound
        // TextView and ImageView, and slots 3 to 5 come from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ReceiverPictureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (MultiLayerImageView) bindings[5], (TextView) bindings[1], (RoundedImageView) bindings[3]);
        FrameLayout picFrame = (FrameLayout) bindings[4];
        imageView.setTag(null);
        textView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(q0.a_2.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean c0(int localFieldId, int sourceId, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        boolean variableSet = true;
        if (29 == localFieldId) {
            setReceiverVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setReceiverVisible(boolean ReceiverVisible) {
        this.receiverVisible = ReceiverVisible;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Reports property 29 to observers registered on this binding, then queues the rebind that
        // applies the value.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared inside the lock, so a setter called during the pass
        // sets fresh bits and requests another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean receiverVisible = this.receiverVisible;
        int imageViewVisibility = 0;
        int textViewVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                    if(receiverVisible) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                // For example, receiverVisible true gives imageView GONE and textView VISIBLE,
                // while false gives imageView VISIBLE and textView GONE, so exactly one of the two
                // shows.
                imageViewVisibility = receiverVisible ? View.GONE : View.VISIBLE;
                textViewVisibility = receiverVisible ? View.VISIBLE : View.GONE;
        }
        // Views are touched only when bit 0x1 (set by the setter) or bit 0x2 (set by
        // invalidateAll) is present.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setVisibility(imageViewVisibility);
            this.textView.setVisibility(textViewVisibility);
        }
    }
}
