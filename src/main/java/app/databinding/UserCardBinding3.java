/*
 * Binds a FrameLayout holding a RoundedImageView, a logo ImageView and four TextViews to the
 * UserCardBaseBinding fields. The top element in slot 0 is itself passed to the base class, and
 * its tag is then cleared through the rootLayout field. Construction stores this binding on the
 * root view and calls invalidateAll, which sets dirty bit 0x2 until executeBindings zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import binding.BindingIds;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.mumu.videochat.R;

import video.history.HistoryItem;

public final class UserCardBinding3 extends UserCardBaseBinding {

    /**
     * Ids fill slots 1 to 6. Slot 0 is the top FrameLayout, supplied by mapBindings without an
     * entry, and the array length of 7 in the constructor is the highest slot plus one.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.riv, 1);
        sViewsWithIds.put(R.id.vip_logo, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.tv_coins, 4);
        sViewsWithIds.put(R.id.video_state, 5);
        sViewsWithIds.put(R.id.last_time, 6);
    }

    public UserCardBinding3(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private UserCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base arguments run in slot order 0, 6, 1, 4, 3, 5, 2. A ClassCastException here means a
        // view in the layout is not the type cast for its slot.
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            , (TextView) bindings[6]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            );
        this.rootLayout.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        invalidateAll();
    }

    /**
     * The only variable id that setVariable accepts; every other id makes it return false.
     */
    private static final int OBJ_ID = 43;

    public long mDirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value, including this 0x2, keeps hasPendingBindings true until
                // executeBindings resets the flags to 0.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (OBJ_ID == variableId) {
            // A value that is not a HistoryItem throws ClassCastException on this cast, while null
            // passes.
            HistoryItem item = (HistoryItem) variable;
        }
        else {
            variableSet = false;
        }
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
