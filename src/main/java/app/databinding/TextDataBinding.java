/*
 * Binds a NamedItem's name into one TextView inside a FrameLayout. setVariable routes id 33 to
 * setItem, which stores the item, sets dirty bit 0x1, notifies property 33 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings then copies and clears the flags under a lock and,
 * if either bit is set, writes the name through p0.a_2.a.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import model.NamedItem;

public final class TextDataBinding extends TextDataBindingBase  {

    public long dirtyFlags = -1L;

    public TextDataBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots are mapped with no ID map: slot 0 is the root FrameLayout and slot 1 is the
        // bound TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private TextDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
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
        if (33 == localFieldId) {
            setItem((NamedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(NamedItem Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Because the flags are cleared inside the lock, a setItem that arrives mid-pass sets
            // its bit again and queues its own rebind.
            this.dirtyFlags = 0;
        }
        NamedItem item = this.item;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, itemName stays null, and null is still passed to the text call
                // below.
                if(item != null) {
                    // read item.name
                    itemName = item.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            p0.a_2.a(this.textView, itemName);
        }
    }
}
