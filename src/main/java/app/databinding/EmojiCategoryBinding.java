package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;
import androidx.databinding.DataBindingComponent;

import com.mumu.videochat.R;

import databinding.TabVideoEmojiBinding;

/**
 * Binding of layout tab_video_emoji: one emoji category tab (icon and locked overlay). The label
 * (the category icon) is kept in the label field; no view expression uses it. Views
 * the layout lacks (dividers, pager, tab layout of the shared base) stay null.
 */
public final class EmojiCategoryBinding extends TabVideoEmojiBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_emoji, 1);
        sViewsWithIds.put(R.id.bg_view, 2);
        sViewsWithIds.put(R.id.bottom_divider, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.top_divider, 6);
    }

    public long mDirtyFlags = -1L;

    public EmojiCategoryBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private EmojiCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[3], (ViewPager) bindings[4], (View) bindings[5], (View) bindings[6],
                (View) bindings[2], (ImageView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(q0.a_2.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The label is set through setLabel only; no BR id is known for it.
        return false;
    }

    /** The category icon of this tab. */
    public String label;

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
