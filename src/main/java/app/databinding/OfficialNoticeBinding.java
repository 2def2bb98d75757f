/*
 * Binds a layout whose LinearLayout root holds a title text, a rounded avatar, and subtitle and
 * description texts. The public constructor has mapBindings fill a five-slot array. The private
 * constructor casts slots 1 to 4 into ProfileCardBinding3 in table order, tags the root with this
 * binding and calls invalidateAll. The layout binds no variables, so executeBindings only clears
 * the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import androidx.databinding.DataBindingComponent;

import com.mumu.videochat.R;

/**
 * Binding of layout item_web_jump (title, avatar, subtitle and description). No variables are bound.
 */
public final class OfficialNoticeBinding extends ProfileCardBinding3 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
    }

    public long mDirtyFlags = -1L;

    public OfficialNoticeBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots, for the root at 0 and the four IDs at 1 to 4; the count must cover the
        // highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OfficialNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (RoundedImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(q0.a_2.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind, which then resets it to 0.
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
        return true;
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
