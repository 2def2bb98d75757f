/*
 * Concrete binding for a feedback layout with a close icon, a text input, an email and a submit
 * text, five star images, a thumb and a hand image, and title and tap texts. The constructor maps
 * views to slots by id, passes them to the base class in its own parameter order, tags the root
 * and marks everything dirty. There are no variables and no expressions, so a rebind only clears
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mumu.videochat.R;

import bindingres.TagKeys;

public final class FeedbackBinding extends FeedbackBindingBase {
    /**
     * The stars are not numbered in order: star3 is slot 8, star2 is 9, star4 is 10, star1 is 11
     * and star5 is 12.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.guide, 2);
        sViewsWithIds.put(R.id.et, 3);
        sViewsWithIds.put(R.id.tv_email, 4);
        sViewsWithIds.put(R.id.tv_submit, 5);
        sViewsWithIds.put(R.id.iv_thumb, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_star3, 8);
        sViewsWithIds.put(R.id.iv_star2, 9);
        sViewsWithIds.put(R.id.iv_star4, 10);
        sViewsWithIds.put(R.id.iv_star1, 11);
        sViewsWithIds.put(R.id.iv_star5, 12);
        sViewsWithIds.put(R.id.tv_tap, 13);
        sViewsWithIds.put(R.id.iv_hand, 14);
    }

    /**
     * Starts at -1, so the binding counts as pending until the constructor's invalidateAll sets it
     * to 1.
     */
    public long mDirtyFlags = -1L;

    public FeedbackBinding(View rootView, DataBindingComponent bindingComponent) {
        // Fifteen slots: the root at 0 plus the fourteen ids above.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 15, null, sViewsWithIds));
    }

    FeedbackBinding(DataBindingComponent bindingComponent, View view,
            Object[] os) {
        // Slots are reordered for the base. For the stars, 11, 9, 8, 10 and 12 resolve to star1,
        // star2, star3, star4 and star5 in turn. Slot 2 (guide) is not passed on.
        super(bindingComponent, view
                , (android.widget.EditText) os[3]
                , (android.widget.ImageView) os[1]
                , (android.widget.ImageView) os[14]
                , (android.widget.ImageView) os[11]
                , (android.widget.ImageView) os[9]
                , (android.widget.ImageView) os[8]
                , (android.widget.ImageView) os[10]
                , (android.widget.ImageView) os[12]
                , (android.widget.ImageView) os[6]
                , (android.widget.TextView) os[4]
                , (android.widget.TextView) os[5]
                , (android.widget.TextView) os[13]
                , (android.widget.TextView) os[7]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) os[0]).setTag(null);
        // Tags the root so the binding can be retrieved from the view.
        view.setTag(TagKeys.dataBinding, this);
        // Runs after every view is captured, because it requests a rebind.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
