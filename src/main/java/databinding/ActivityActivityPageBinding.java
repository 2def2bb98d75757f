package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.BaseGameBinding;
import bindinglibrary.BindingIds;

import com.lorvavan.chat.module.chat.header.MessageChatHeader;
import com.lorvavan.chat.ui.widgets.EmptyView;
import com.mumu.videochat.R;

/**
 * Binding with no variables. It only holds the views found by mapBindings.
 */
public final class ActivityActivityPageBinding extends BaseGameBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.view_root, 4);
        sViewsWithIds.put(R.id.game_view, 5);
        sViewsWithIds.put(R.id.empty_head_view, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.view_empty, 8);
    }

    /**
     * The non-zero start keeps hasPendingBindings true until executeBindings first runs.
     */
    public long dirtyFlags = -1;

    public ActivityActivityPageBinding(View root, DataBindingComponent bindingComponent) {
        // 9 slots: the root at 0 plus the 8 ids above.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds.
    private ActivityActivityPageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Casts must match the layout's view types. Arguments follow the superclass parameter
        // order, so slot 6 is passed first.
        super(bindingComponent, root, (Space) bindings[6], (WebView) bindings[5], (Space) bindings[1],
                (MessageChatHeader) bindings[2], (ProgressBar) bindings[7], (ImageView) bindings[3],
                (EmptyView) bindings[8], (SwipeRefreshLayout) bindings[4]);
        final FrameLayout mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        // Lets this binding be fetched back from the root view.
        root.setTag(BindingIds.dataBinding, this);
        // Runs last so requestRebind acts on a finished object.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    // The layout observes no fields, so no change is handled.
    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
