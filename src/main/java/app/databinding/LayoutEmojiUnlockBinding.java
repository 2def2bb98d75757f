/*
 * Binds a layout that includes a child binding for layout_emoji_unlock next to a pager and a
 * circle indicator, and keeps the child's state in step with its own. invalidateAll and
 * hasPendingBindings act on the child as well as on this binding's flags. executeBindings clears
 * the flags before calling into the child, and c0 marks bit 1 when the child reports a change on
 * field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingtags.TagKeys;

import com.lorvavan.chat.ui.widgets.rtlviewpager.RtlViewPager;
import com.mumu.videochat.R;

import me.relex.circleindicator.CircleIndicator;

public final class LayoutEmojiUnlockBinding extends EmojiUnlockBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    public LayoutEmojiUnlockBinding(View view, DataBindingComponent dataBindingComponent) {
        // includedLayouts is passed so that mapBindings puts the included layout's binding at
        // index 1 instead of a plain view.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    // Receives the views mapped from the layout.
    private LayoutEmojiUnlockBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (CircleIndicator) bindings[3], (EmojiUnlockLayoutBinding) bindings[1], (RtlViewPager) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        ViewDataBinding includedBinding = this.layoutEmojiUnlock;
        // Linking the child back to this binding lets the child's changes reach it. The null check
        // covers only this step; the other methods use layoutEmojiUnlock without a check, so it
        // must be non-null.
        if (includedBinding != null) {
            includedBinding.mContainingBinding = this;
        }
        view.setTag(TagKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too, even when this binding's
        // own flags are zero.
        if (this.layoutEmojiUnlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.layoutEmojiUnlock.invalidateAll();
        requestRebind();
    }

    private boolean onChangeRtlEmoji(EmojiUnlockLayoutBinding emojiUnlockLayoutBinding, int fieldId) {
        // Only field id 0 of the child marks this binding dirty. For example, c0(0, 0) sets bit 1
        // and returns true, while c0(0, 3) returns false and leaves the flags alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeRtlEmoji((EmojiUnlockLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.layoutEmojiUnlock.e();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // Root index 0 contains binding index 1, which uses the layout_emoji_unlock layout; index
        // 1 is the EmojiUnlockLayoutBinding cast in the constructor.
        includedLayouts.a(0, new int[]{1}, new int[]{R.layout.layout_emoji_unlock}, new String[]{"layout_emoji_unlock"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.view_pager, 2);
        viewIdMap.put(R.id.ci_indicator, 3);
    }
}
