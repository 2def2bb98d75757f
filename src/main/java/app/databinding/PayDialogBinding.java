/*
 * Binds a payment dialog whose constraint-layout root contains a scroll view, a pager with its
 * indicator, a list, a Lottie progress animation, two animated buttons, texts and spacers.
 * mapBindings fills thirteen slots. The private constructor hands eight of the views to the base
 * class, clears the root's tag and registers itself on the root under TagKeys.dataBinding. No
 * variables are bound, so after the constructor's invalidateAll the first executeBindings only
 * resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavan.chat.ui.widgets.AppearLottieAnimationView;
import com.lorvavan.chat.ui.widgets.animtebtn.BasicButtonLayout;
import com.lorvavan.chat.ui.widgets.rtlviewpager.RtlViewPager;
import com.mumu.videochat.R;

import tags.TagKeys;

public final class PayDialogBinding extends PayDialogBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {

        // Slots 1 to 12 come from these ids, and slot 0 is not in the map and is cast to the
        // ConstraintLayout. Each cast in the constructor must match the view at its slot. For
        // example, slot 6 (progress_bar) is read as an AppearLottieAnimationView and slot 12
        // (iv_close) as a BasicButtonLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.ci_indicator, 3);
        sViewsWithIds.put(R.id.sp_2, 4);
        sViewsWithIds.put(R.id.sub_item, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.sp_3, 7);
        sViewsWithIds.put(R.id.real_sub, 8);
        sViewsWithIds.put(R.id.sp_4, 9);
        sViewsWithIds.put(R.id.vip_notify, 10);
        sViewsWithIds.put(R.id.sp_5, 11);
        sViewsWithIds.put(R.id.iv_close, 12);
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the value to 1.
     */
    public long dirtyFlags = -1L;

    public PayDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private PayDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes its views in a fixed order that differs from the slot order,
        // starting with slot 3 (the indicator), then slot 12, then slot 6.
        super(bindingComponent, root, (LinearLayout) bindings[3],
                (BasicButtonLayout) bindings[12],
                (AppearLottieAnimationView) bindings[6],
                (BasicButtonLayout) bindings[8],
                (TextView) bindings[7],
                (RecyclerView) bindings[5],
                (RtlViewPager) bindings[2],
                (TextView) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ScrollView parent = (ScrollView) bindings[1];
        Space sp2 = (Space) bindings[4];
        Space sp4 = (Space) bindings[9];
        Space sp5 = (Space) bindings[11];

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
            dirtyFlags = 1;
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
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
