/*
 * Binds a MediaMessageModel to a layout holding a round image and a text view. The text view shows
 * the model's text, and the image is loaded from LiveUtils.getCurrentAvatarUrl(). Two dirty bits
 * drive the work: f0 sets 0x1 when variable 59 is assigned, and O sets 0x2 for a full refresh. d
 * reads and clears both bits under the lock and then writes the views. The image is reloaded only
 * on a full refresh, while the text follows either bit.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

import chatmodel.MediaMessageModel;

public final class CircleAvatarBinding extends CardOverlayBinding {

    /**
     * Bit 0x1 means the model changed and bit 0x2 means everything must be rewritten; the initial
     * -1 is replaced by 0x2 when the constructor calls O.
     */
    public long mDirtyFlags = -1L;

    public CircleAvatarBinding(View root, DataBindingComponent bindingComponent) {
        // No id map is passed; the three-slot array holds the LinearLayout at 0 and the two bound
        // views at 1 and 2.
        this(bindingComponent, root, b0(bindingComponent, root, 3, null, null));
    }

    // receives the views mapped from the layout
    private CircleAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts below treat the base's container field as the RoundedImageView and its avatar
        // field as the TextView.
        super(bindingComponent, root,
            (RoundedImageView) bindings[1],
            (TextView) bindings[2]
            );
        ((RoundedImageView) this.container).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((TextView) this.avatar).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        O();
    }

    @Override
    public void d() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change made while the views are being
        // written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String labelText = null;
        // Read once into a local; a null model leaves labelText null, and that null is passed to
        // setText.
        MediaMessageModel label = (MediaMessageModel) this.obj;

        // Either bit refreshes the text. After f0(59, m) the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the text is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
                if (label != null) {
                    labelText = label.text;
                }
        }
        // Only the full-refresh bit reloads the image. With flags 0x1 this test gives 0x1 & 0x2 =
        // 0, so the image is left as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            ImageBindingAdapter.loadCircleImage((RoundedImageView) this.container, LiveUtils.getCurrentAvatarUrl());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.avatar, labelText);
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
            // Assigns rather than ORs, which drops a pending 0x1; that is harmless because 0x2
            // also satisfies the text mask 0x3.
            mDirtyFlags = 0x2L;
        }
        e0();
    }

    @Override
    public boolean f0(int variableId , Object variable)  {
        boolean _flag = false; 
        // The loop body runs at most once because each path ends in break, so only id 59 is
        // handled and any other id returns false.
        while (true) {
            if (59 == variableId) {
                _flag = true;
                // A value that is not a MediaMessageModel throws ClassCastException here; null is
                // stored as is.
                this.obj = (MediaMessageModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(59);
                e0();
                break;
            }
            break;
        }
        return _flag;
    }

    @Override
    public boolean c0(int sourceId , int fieldId, Object observable) {
        return false;
    }
}
