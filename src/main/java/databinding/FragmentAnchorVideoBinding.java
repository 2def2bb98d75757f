package databinding;

import app.databinding.LiveVideoBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import binding.BindingIds;
import com.lorvavan.chat.ui.widgets.video.ExoVideoView;
import com.mumu.videochat.R;

public final class FragmentAnchorVideoBinding extends LiveVideoBinding {

    /**
     * Maps five child ids to slots 1 to 5. Slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.iv_mask, 2);
        sViewsWithIds.put(R.id.layer, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.hud_view, 5);
    }

    public FragmentAnchorVideoBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // 6 slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentAnchorVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes slots 2, 3, 4, 1, following its own parameter order, not slot order.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[3]
            , (ProgressBar) bindings[4]
            , (ExoVideoView) bindings[1]
            );
        // Slot 5 is only cast and never kept. It throws if hud_view is not a TableLayout.
        TableLayout hudView = (TableLayout) bindings[5];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        invalidateAll();
    }
    /**
     * All bits are set until the constructor's invalidateAll sets 0x1.
     */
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
        // Stores nothing, and any id is reported as set.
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
            // Only resets the flags. No view is updated.
            mDirtyFlags = 0;
        }
    }
}
