/*
 * Binds a maintenance screen layout with one variable, a click listener set through id 48 or
 * setListener, that ends up on confirmButton. setListener and O() raise bits in mDirtyFlags under
 * the instance lock. d() takes and clears those bits, then applies the stored listener to the
 * button when bit 1 or bit 2 was raised. So the button picks up a new listener only when d() next
 * runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

public final class MaintenanceBinding extends ActionButtonsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public MaintenanceBinding(View root, DataBindingComponent bindingComponent) {
        // 5 is one more than the highest mapped slot, 4.
        this(root, bindingComponent, ViewDataBinding.b0(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MaintenanceBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is read as the Button even though it has no entry in sViewsWithIds. Slots 4 and 2
        // are the two TextViews; slot 3, iv_maintanance, is mapped but unread.
        super(root, (Button) bindings[1], (TextView) bindings[4], (TextView) bindings[2], bindingComponent);
        this.mDirtyFlags = -1L;
        this.confirmButton.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(bindingtags.TagKeys.dataBinding, this);
        O();
    }

    @Override
    public final boolean f0(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 48 is accepted; any other id returns false and leaves the listener as it was.
        if (48 == variableId) {
            setListener((View.OnClickListener) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setListener(View.OnClickListener listener) {
        // The field is updated at once, but bit 1 is what makes d() push it to confirmButton.
        // notifyPropertyChanged then signals observers of property 48.
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(48);
        e0();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void O() {
        synchronized (this) {
            // Bit 2 marks the initial bind; d() tests it together with setListener's bit 1.
            this.mDirtyFlags = 2;
        }
        e0();
    }

    @Override
    public final boolean K() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing inside the lock means a setListener call made while the button
            // is being updated raises bit 1 again instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.listener;
        // Example: a fresh binding holds 2, and 2 & 3 is nonzero, so the button gets the current
        // listener. After setListener the flags are 3. After d() they are 0, and K() returns
        // false.
        if ((dirtyFlags & 3) != 0){
            this.confirmButton.setOnClickListener(listener);
        }
    }

    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.mumu.videochat.R.id.iv_maintanance, 3);
        sViewsWithIds.put(com.mumu.videochat.R.id.desc, 4);
    }
}
