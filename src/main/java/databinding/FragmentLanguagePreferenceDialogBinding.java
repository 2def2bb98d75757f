package databinding;

import app.databinding.BindingTagHolder;
import app.databinding.BaseSelectionBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.onerecycler.OneRecyclerView;
import com.mumu.videochat.R;

/**
 * Binding whose only variable is a click handler for two buttons.
 */
public final class FragmentLanguagePreferenceDialogBinding extends BaseSelectionBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 and 2 are the buttons, found by mapBindings from their binding tags. Five ids,
        // two tagged views and the root make 8.
        viewIdMap.put(R.id.layout_top, 3);
        viewIdMap.put(com.mumu.videochat.R.id.title, 4);
        viewIdMap.put(R.id.select_count, 5);
        viewIdMap.put(R.id.orv, 6);
        viewIdMap.put(R.id.progress, 7);
    }

    public long dirtyFlags = -1L;

    public FragmentLanguagePreferenceDialogBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    private FragmentLanguagePreferenceDialogBinding(
            DataBindingComponent bindingComponent,
            View view, Object[] boundViews
    ) {
        // The root in slot 0 goes to the base as a LinearLayout, and the buttons in slots 1 and 2
        // go first. Keep the casts in step with the layout.
        super(
                bindingComponent, view,
                (Button) boundViews[1],
                (Button) boundViews[0x2],
                (ConstraintLayout) boundViews[3],
                (OneRecyclerView) boundViews[6],
                (ProgressBar) boundViews[7],
                (LinearLayout) boundViews[0],
                (TextView) boundViews[5],
                (TextView) boundViews[4]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        firstButton.setTag(null);
        secondButton.setTag(null);
        layoutTop.setTag(null);
        view.setTag(BindingTagHolder.TagKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind and bit 1 a handler change.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean c0(
            int i, int localFieldId,
            Object object
    ) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so changes made while binding are kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        android.view.View.OnClickListener clickHandler = this.clickHandler;

        // Mask 3 runs on a handler change or a full rebind. A null handler removes the listeners.
        if ((dirtyFlags & 3L) != 0L) {
            this.firstButton.setOnClickListener(clickHandler);
            this.secondButton.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean setVariable(int id, Object value) {
        boolean ret;
        // 48 must stay the id passed to notifyPropertyChanged below. A non-listener value throws
        // ClassCastException.
        if (48 == id) {
            // The same steps a setter would take, done inline: store the field, mark bit 1,
            // notify, then request a rebind.
            this.clickHandler = (View.OnClickListener) value;

            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(48);
            requestRebind();

            ret = true;
        } else {
            ret = false;
        }
        return ret;
    }
}
