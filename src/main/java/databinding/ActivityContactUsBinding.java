package databinding;

import app.databinding.ContactUsBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.setting.contact.ContactUsActivity;
import com.lorvavan.chat.ui.widgets.Toolbar;
import com.mumu.videochat.R;

import tags.TagKeys;

/**
 * This binding has no expressions. executeBindings only clears the dirty flag, and every view
 * keeps what the layout gave it.
 */
public final class ActivityContactUsBinding extends ContactUsBinding  {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root layout, so mapBindings is
     * given 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.email, 2);
        sViewsWithIds.put(R.id.email_address, 3);
        sViewsWithIds.put(R.id.whatsapp, 4);
        sViewsWithIds.put(R.id.whatsapp_address, 5);
    }
    public long dirtyFlags = -1L;

    public ActivityContactUsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5]);
        // The cast throws ClassCastException if the view with this id is not this Toolbar type.
        Toolbar toolbar = (Toolbar) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);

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
            // 2 is the full-rebind bit, and no other bit is ever set in this class.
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
        // Only id 16 returns true. A value of any other type throws ClassCastException.
        if (16 == variableId) {
            ContactUsActivity activity = (ContactUsActivity) variable;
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

    @Override
    public final void setLifecycle() {
    }
}
