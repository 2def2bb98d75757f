/*
 * Binds a card that holds a message text and an invite button. The constructor maps three slots,
 * passing slot 2 as the button, slot 0 as the card and slot 1 as the text to the base class. It
 * then clears the card's tag, registers itself on the root under TagKeys.dataBinding and marks
 * itself dirty. setVariable accepts only id 27 and returns false for any other id. executeBindings
 * applies nothing to the views and just resets the flags.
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

import tags.TagKeys;

public final class InviteCardBinding extends FreeInviteItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {

        // tv_message goes to slot 1 and btn_invite to slot 2, which matches the TextView and
        // Button casts in the private constructor. A wrong slot would fail there with
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 1);
        sViewsWithIds.put(R.id.btn_invite, 2);
    }
    /**
     * All bits start set, so a pass is reported as pending until executeBindings clears them.
     */
    public long dirtyFlags = -1L;

    public InviteCardBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private InviteCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[2],
                (CardView) bindings[0],
                (TextView) bindings[1]);
        this.cardView.setTag(null);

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
            dirtyFlags = 2;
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
        if (27 == variableId) {
            ((Integer) variable).intValue();
        }
        else   {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
