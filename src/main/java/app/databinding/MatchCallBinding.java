/*
 * Binds the match call layout: a head view, a detail text, a Lottie animation and two button
 * layouts under a ConstraintLayout. The views are mapped once into a six-slot array and passed to
 * MatchPageBinding, and the binding then marks itself dirty. executeBindings only clears
 * pendingFlags, so binding itself changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tags.TagKeys;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvavan.chat.module.match.MatchPageHeadView;
import com.lorvavan.chat.ui.widgets.animtebtn.BasicButtonLayout;
import com.mumu.videochat.R;

public final class MatchCallBinding extends MatchPageBinding {

    public long pendingFlags = -1L;
    public static final SparseIntArray viewIds;

    public MatchCallBinding(View rootView, DataBindingComponent bindingComponent) {
        // Slot 0 is the root ConstraintLayout, and slots 1 to 5 follow viewIds; for example,
        // call_accept is slot 4 and is cast to LottieAnimationView below.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, viewIds));
    }

    // Receives the views mapped once from the layout.
    private MatchCallBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Arguments are taken out of slot order (2, 4, 1, 5, 3), so changing a slot number in
        // viewIds means changing the matching index and cast here too.
        super(rootView, (TextView) bindings[2], (LottieAnimationView) bindings[4], (MatchPageHeadView) bindings[1], (BasicButtonLayout) bindings[5], (BasicButtonLayout) bindings[3], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            this.pendingFlags = 1L;

        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean c0(int localFieldId, int localFieldId2, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.match_page_view, 1);
        viewIds.put(R.id.call_detail, 2);
        viewIds.put(R.id.call_reject, 3);
        viewIds.put(R.id.call_accept, 4);
        viewIds.put(R.id.call_cancel, 5);
    }
}
