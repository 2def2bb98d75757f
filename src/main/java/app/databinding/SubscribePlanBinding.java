/*
 * Binds a subscription plan card whose look follows one boolean, expanded. setExpanded, or f0 with
 * id 30, stores the value and sets bit 0x1; O sets bit 0x2 for a full refresh; and d applies a
 * pass whenever either bit is set. Each pass picks the selected or normal background for the
 * content layout and white-based or black-based colours for the action and detail texts, so the
 * card switches between two styles.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.mumu.videochat.R;

public final class SubscribePlanBinding extends CardBinding {

    /**
     * Four ids fill indices 4 to 7; of the eight views, 0 is the card root, 1 is the content
     * layout, and 2 and 3 are text views.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final LinearLayout contentLayout;

    static {
        viewIdMap.put(R.id.b_top, 4);
        viewIdMap.put(R.id.n_months, 5);
        viewIdMap.put(R.id.n_discount, 6);
        viewIdMap.put(R.id.b_bottom, 7);
    }

    public SubscribePlanBinding(android.view.View root, DataBindingComponent bindingComponent) {
        this(root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap), bindingComponent);
    }

    // Lets the view array be mapped before the super constructor runs
    private SubscribePlanBinding(android.view.View root, Object[] bindings, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (LinearLayout) bindings[7], (ConstraintLayout) bindings[4], (TextView) bindings[6], (TextView) bindings[5],
                (TextView) bindings[3], (CardView) bindings[0], (TextView) bindings[2]);
        // Kept here rather than in the base type because d sets its background.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tvAction.setTag(null);
        this.cardView.setTag(null);
        this.tvDetail.setTag(null);
        root.setTag(q0.a_2.dataBinding, this);
        O();
    }

    @Override
    public final void d() {
        // Snapshots and clears the flags under the lock, so a setExpanded during the pass sets a
        // fresh bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once after the snapshot; a change made after this line is applied on the next pass.
        boolean expanded = this.expanded;
        android.graphics.drawable.Drawable bgLayoutExpandAndroidDrawableCardIos = null;
        int titleExpandAndroidColorWhite6040BlackAlpha60Int = 0;
        int priceExpandAndroidColorWhiteAndroidColorBlackAlpha80Int = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // Example: after setExpanded(true) the flags are 0x1 and 0x1 & 0x3 is nonzero, so the
            // content layout gets vip_sub_selected_bg, the action text uses R.color.white_alpha_60
            // and the detail text uses R.color.white; false picks vip_sub_normal_bg,
            // black_alpha_60 and black_alpha_80.
            bgLayoutExpandAndroidDrawableCardIos = androidx.appcompat.content.res.AppCompatResources.getDrawable(contentLayout.getContext(), expanded ? R.drawable.vip_sub_selected_bg : R.drawable.vip_sub_normal_bg);

            titleExpandAndroidColorWhite6040BlackAlpha60Int = ViewDataBinding.G(expanded ? R.color.white_alpha_60 : R.color.black_alpha_60, this.tvAction);

            priceExpandAndroidColorWhiteAndroidColorBlackAlpha80Int = expanded ? ViewDataBinding.G(R.color.white, this.tvDetail) : ViewDataBinding.G(R.color.black_alpha_80, this.tvDetail);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.contentLayout, bgLayoutExpandAndroidDrawableCardIos);
            this.tvAction.setTextColor(titleExpandAndroidColorWhite6040BlackAlpha60Int);
            this.tvDetail.setTextColor(priceExpandAndroidColorWhiteAndroidColorBlackAlpha80Int);
        }
    }

    @Override
    public final boolean K() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void O() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        e0();
    }

    @Override
    public final boolean c0(int localFieldId, int index, Object variable) {
        switch(localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public final boolean f0(int localFieldId, Object variable) {
        boolean variableSet = true;
        if (30 == localFieldId) {
            // Unboxes the value, so null throws NullPointerException and a non-Boolean throws
            // ClassCastException; other ids return false.
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.e0();
    }

}
