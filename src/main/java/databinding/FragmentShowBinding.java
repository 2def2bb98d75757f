package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.show.view.FruitMachine;
import com.lorvavan.chat.module.show.view.WindowsView;
import com.lorvavan.chat.ui.widgets.ShimmerButtonLayout;
import com.mumu.videochat.R;

import app.databinding.BaseFruitBinding;
import app.databinding.BindingTagHolder;

/**
 * Binding with no variables for the fruit show layout.
 */
public final class FragmentShowBinding extends BaseFruitBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 11 plus the root in slot 0 make the 12 passed to mapBindings. A new id needs
        // the next index and a larger count.
        viewIdMap.put(R.id.space, 1);
        viewIdMap.put(R.id.tv_show, 2);
        viewIdMap.put(R.id.iv_report, 3);
        viewIdMap.put(R.id.iv_video, 4);
        viewIdMap.put(R.id.shimmer, 5);
        viewIdMap.put(R.id.tv_title, 6);
        viewIdMap.put(R.id.fruit, 7);
        viewIdMap.put(R.id.btn_anim, 8);
        viewIdMap.put(R.id.btn_start, 9);
        viewIdMap.put(R.id.iv_frame, 10);
        viewIdMap.put(R.id.windows, 11);
    }

    public long dirtyFlags = -1L;

    public FragmentShowBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIdMap));
    }

    private FragmentShowBinding(
            DataBindingComponent bindingComponent,
            View view, Object[] boundViews
    ) {
        // The base takes the slots in the order 8, 9, 7, 3, 4, 0, 5, 1, 2, 11. The root in slot 0
        // arrives as a ConstraintLayout and becomes rootLayout.
        super(
                bindingComponent, view,
                (View) boundViews[8],
                (CardView) boundViews[9],
                (FruitMachine) boundViews[7],
                (ImageView) boundViews[3],
                (ImageView) boundViews[4],
                (ConstraintLayout) boundViews[0],
                (ShimmerButtonLayout) boundViews[5],
                (View) boundViews[1],
                (TextView) boundViews[2],
                (WindowsView) boundViews[11]
        );
        // Clears the root's layout tag once mapBindings has read it.
        rootLayout.setTag(null);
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
            // With no variables, bit 1 is the only flag.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean c0(
            int i,
            int localFieldId,
            Object object
    ) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int id, Object value) {
        return true;
    }
}
