package databinding;

import app.databinding.ProfileActionsBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tags.TagKeys;

import com.mumu.videochat.R;

/**
 * Help detail card. Its one variable is the click handler, variable id 48, which is applied to the
 * title and subtitle views.
 */
public final class FragmentTermOfServiceDialogBinding extends ProfileActionsBinding {

    public long pendingFlags = -1L;
    public static final SparseIntArray viewIds;

    public FragmentTermOfServiceDialogBinding(View rootView, DataBindingComponent bindingComponent) {
        // 8 slots: root at 0, the two views cleared below at 1 and 2, and viewIds entries at 3 to
        // 7. Slot 4 (scroller) is mapped but not passed to the superclass.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, null, viewIds));
    }

    // Receives the views mapped once from the layout.
    private FragmentTermOfServiceDialogBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[5], (View) bindings[6], (View) bindings[7], (TextView) bindings[3]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        rootView.setTag(TagKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces the first pass and bit 1 marks a handler change, so the 3 mask below
            // fires either way.
            this.pendingFlags = 2L;

        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long pendingFlags = 0;
        synchronized(FragmentTermOfServiceDialogBinding.this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }

          // Read once, so both views receive the same listener even if the handler is replaced
          // mid-pass.
          View.OnClickListener clickHandler = this.clickHandler;
        // On the first pass the handler is applied even when it is null, which clears any listener
        // already on the views.
        if ((pendingFlags & 3) != 0) {
            this.titleView.setOnClickListener(clickHandler);
            this.subtitleView.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean c0(int localFieldId, int localFieldId2, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 48 is the same id that setClickHandler notifies; any other id is rejected with false.
        if (48 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    static {
        viewIds = new SparseIntArray();
        // This id comes from the net.aihelp resource class; the others are from the app's own R.
        viewIds.put(R.id.title, 3);
        viewIds.put(com.mumu.videochat.R.id.scroller, 4);
        viewIds.put(com.mumu.videochat.R.id.desc, 5);
        viewIds.put(com.mumu.videochat.R.id.divider_h, 6);
        viewIds.put(com.mumu.videochat.R.id.divider_v, 7);
    }
    @Override
    public final void setClickHandler(View.OnClickListener clickHandler) {
        // The field is stored before the flag is set, so the scheduled pass reads the new handler.
        this.clickHandler = clickHandler;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        // Notifies observers of variable 48 before the views are rebound.
        notifyPropertyChanged(48);
        requestRebind();
    }
}
