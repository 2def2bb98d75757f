package databinding;

import app.databinding.PagerButtonsBinding;

import android.animation.ArgbEvaluator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorImageView;
import com.lorvavan.chat.utility.AnimationUtils2;
import com.mumu.videochat.R;

/**
 * Binds no variables. Its one expression pass clears the state-list animators of both buttons.
 */
public final class ActivityVideoPhotoBinding extends PagerButtonsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Only vp is looked up by id. Slots 1 and 2 come from the buttons' binding tags.
        sViewsWithIds.put(R.id.vp, 3);
    }

    public ActivityVideoPhotoBinding(View view, DataBindingComponent component) {
        // 4 slots: the root, the two tagged buttons, and vp at 3.
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private ActivityVideoPhotoBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (StateAnimatorImageView) bindings[1], (StateAnimatorImageView) bindings[2],
                (ViewPager) bindings[3]);
        // Clears the binding markers on both tagged buttons and on the root.
        leftButton.setTag(null);
        rightButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(q0.a_2.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the bit executeBindings tests, so a full invalidation reruns the animator
            // clearing.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll sets this bit, because c0 and setVariable add none. The animators are
        // cleared on the first pass and after each full invalidation.
        if ((flags & 1L) != 0L) {
            StateAnimatorImageView button = this.leftButton;
            ArgbEvaluator evaluator = AnimationUtils2.argbEvaluator;
            // Passing null removes each button's state-list animator.
            button.setStateListAnimatorCompat(null);
            rightButton.setStateListAnimatorCompat(null);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }
}
