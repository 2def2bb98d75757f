package databinding;

import app.databinding.BindingTagHolder;
import app.databinding.BaseEditCardBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

/**
 * Binding whose only variable is a click handler shared by two text views.
 */
public final class FragmentAddReplyDialogBinding extends BaseEditCardBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Values start at 3 because mapBindings fills slots 1 and 2 from the views' binding tags.
        // Five ids, two tagged views and the root give the count of 8.
        viewIdMap.put(R.id.root_view, 3);
        viewIdMap.put(com.mumu.videochat.R.id.title, 4);
        viewIdMap.put(R.id.et, 5);
        viewIdMap.put(R.id.text_length, 6);
        viewIdMap.put(R.id.tv_illegal, 7);
    }

    public long dirtyFlags = -1L;

    public FragmentAddReplyDialogBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    private FragmentAddReplyDialogBinding(
            DataBindingComponent bindingComponent,
            View view, Object[] boundViews
    ) {
        // Base order is not slot order: the edit text is slot 5 but third here. Keep the casts in
        // step with viewIdMap.
        super(
                bindingComponent, view,
                (TextView) boundViews[1],
                (TextView) boundViews[2],
                (EditText) boundViews[5],
                (CardView) boundViews[3],
                (TextView) boundViews[6],
                (TextView) boundViews[4],
                (TextView) boundViews[7]
        );
        // Clears the binding tags once mapBindings has used them to find these views.
        title.setTag(null);
        subtitle.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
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
            // Bit 2 means a full rebind and bit 1 means the click handler changed.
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
        // Flags are copied and cleared under the lock, then applied outside it. A setter running
        // mid-bind marks its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener clickHandler = this.mClickHandler;
        // Mask 3 runs on a handler change or a full rebind. A null handler removes both listeners.
        if ((dirtyFlags & 3L) != 0L) {
            this.title.setOnClickListener(clickHandler);
            this.subtitle.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean setVariable(int id, Object value) {
        boolean ret;
        // 48 must match the id passed to notifyPropertyChanged in setClickHandler. A value that is
        // not a listener throws ClassCastException.
        if (48 == id) {
            setClickHandler((View.OnClickListener) value);
            ret = true;
        } else {
            ret = false;
        }
        return ret;
    }

    @Override
    public void setClickHandler(View.OnClickListener value) {
        this.mClickHandler = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }
}
