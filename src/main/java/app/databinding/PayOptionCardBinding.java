/*
 * Binds a card with an amount text and two buttons to a PermissionItem model and a shared click
 * listener. setModel and setClickListener each store their value, set dirty bit 0x1 or 0x2, notify
 * the change and request a rebind, and setVariable routes ids 50 and 48 to them. executeBindings
 * snapshots and clears the flags under the lock, then refreshes only what changed: the text from
 * the model's titleRes, and the same listener on both buttons. invalidateAll sets bit 0x4, which
 * both checks include, so the constructor's call forces a full first pass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.permission.PermissionItem;
import tags.TagKeys;

public final class PayOptionCardBinding extends DialogButtonsBinding  {

    // views
    public final TextView amountView;
    public long dirtyFlags = -1L;

    public PayOptionCardBinding(View root, DataBindingComponent bindingComponent) {
        // No id map is passed, so mapBindings finds all four views without an id table. Slot 0 is
        // the card, slot 1 the amount text, and slots 2 and 3 the buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private PayOptionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[2], (Button) bindings[3]);
        this.cancelButton.setTag(null);
        this.okButton.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        // amountView is declared here rather than in the base, so it is assigned only after super
        // returns and is not in the base constructor's arguments.
        this.amountView = (TextView) bindings[1];
        this.amountView.setTag(null);

        root.setTag(TagKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (50 == variableId) {
            setModel((PermissionItem) variable);
        }
        else if (48 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PermissionItem model = this.model;
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Remains 0 when model is null, because the read below is skipped.
        int modelTitleRes = 0;

        // Mask 0x5 covers a model change or a full invalidate. For example, after only setModel
        // the flags are 1: 1 & 0x5 is nonzero, so the text is refreshed, while 1 & 0x6 is zero, so
        // the listeners are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.titleRes
                    modelTitleRes = model.titleRes;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.cancelButton.setOnClickListener(clickListener);
            this.okButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.amountView.setText(modelTitleRes);
        }
    }

    @Override
    public final void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public final void setModel(PermissionItem model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }
}
