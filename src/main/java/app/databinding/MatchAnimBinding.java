/*
 * Binds a ConstraintLayout holding an icon, a text view, a Lottie animation view and two framed
 * RoundedImageView avatars to the MatchAnimBaseBinding fields, with no variables or expressions
 * applied. Construction collects nine slots by id and passes seven of them to the base
 * constructor. It then clears the top element's tag, stores this binding on the root view and
 * calls invalidateAll. The dirty flag only records whether executeBindings has run since
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import binding.BindingIds;
import com.airbnb.lottie.LottieAnimationView;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.mumu.videochat.R;

public final class MatchAnimBinding extends MatchAnimBaseBinding {

    /**
     * Ids fill slots 1 to 8. Slot 0 is the top ConstraintLayout, which has no entry, and the array
     * length of 9 below is the highest slot plus one.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.match_ic, 1);
        sViewsWithIds.put(R.id.match_con, 2);
        sViewsWithIds.put(R.id.match_anim, 3);
        sViewsWithIds.put(R.id.ava_parent, 4);
        sViewsWithIds.put(R.id.fl_my_avatar, 5);
        sViewsWithIds.put(R.id.iv_my_avatar, 6);
        sViewsWithIds.put(R.id.fl_anchor_avatar, 7);
        sViewsWithIds.put(R.id.iv_anchor_avatar, 8);
    }

    public MatchAnimBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private MatchAnimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base arguments go in slot order 7, 5, 8, 6, 3, 2, 1. The fl_anchor_avatar frame and its
        // image come before the fl_my_avatar pair, each frame ahead of its image, so swapping the
        // slots would bind the avatars to the wrong fields.
        super(bindingComponent, root
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[5]
            , (RoundedImageView) bindings[8]
            , (RoundedImageView) bindings[6]
            , (LottieAnimationView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        // Slot 4 is not passed to the base class, but the cast still throws ClassCastException if
        // ava_parent is not a ConstraintLayout.
        ConstraintLayout avatarParent = (ConstraintLayout) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        invalidateAll();
    }

    public long mDirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
