/*
 * Binds a ReplyItem and a click listener to a row made of a LinearLayout, a title text and a
 * status text. Three dirty bits drive d: 0x1 for the item (variable 33), 0x2 for the listener
 * (variable 48) and 0x4 for a full refresh set by O. d copies and clears the bits under the lock,
 * then sets the listener on the container and the item's text on the title view, each only when
 * its mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.peldario.ReplyItem;

import com.mumu.videochat.R;

public final class SendStatusBinding extends ActionRowBinding {

    /**
     * Only the status view is mapped by id, at slot 2; slot 1, the title TextView, is not in this
     * map.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status, 2);
    }
    /**
     * Bit 0x1 is the item, 0x2 the listener and 0x4 a full refresh; the initial -1 is replaced by
     * 0x4 when the constructor calls O.
     */
    public long mDirtyFlags = -1L;

    public SendStatusBinding(View root, DataBindingComponent bindingComponent) {
        // The length 3 covers the LinearLayout at 0 and the two text views.
        this(bindingComponent, root, b0(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // receives the views mapped from the layout
    private SendStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (LinearLayout) bindings[0],
            (TextView) bindings[1],
            (TextView) bindings[2]
            );
        this.container.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        O();
    }

    @Override
    public void d() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps a change made during this pass as a fresh
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemModelText = null;
        // Both inputs are read into locals once, so every view write in this pass uses the same
        // values.
        View.OnClickListener clickListener = this.clickListener;
        ReplyItem itemModel = this.itemModel;

        // The mask 0x5 is item or full refresh. For example, after f0(33, item) the flags are 0x1,
        // so the text is read here, while the listener test 0x1 & 0x6 is 0 and the listener is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                if (itemModel != null) {
                    itemModelText = itemModel.text;
                }
        }
        // The mask 0x6 is listener or full refresh. A null listener is passed straight to
        // setOnClickListener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemModelText);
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
            // 0x4 falls in both masks, so the next d rewrites both the listener and the text.
            mDirtyFlags = 0x4L;
        }
        e0();
    }

    @Override
    public boolean f0(int variableId , Object variable)  {
        // Id 33 is handled inline and id 48 through setClickListener. Any other id returns false
        // and changes nothing.
        if (33 == variableId) {
            this.itemModel = (ReplyItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(33);
            e0();
        }
        else if (48 == variableId) {
            // Going through the setter keeps the 0x2 bit and the notification for id 48 in one
            // place.
            setClickListener((View.OnClickListener) variable);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Stores the listener, marks bit 0x2, notifies id 48 and calls e0, in that order.
     */
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        e0();
    }
    @Override
    public boolean c0(int sourceId , int fieldId, Object observable) {
        return false;
    }
}
