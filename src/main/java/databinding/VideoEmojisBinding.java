/*
 * Binds video_emojis onto TabPagerBinding3 without using the slot array for its children.
 * mapBindings fills only slot 0, and the five child views are looked up with findViewById on the
 * root. They are passed as tab container, tab layout, top divider, bottom divider and pager. The
 * constructor then stores this binding on the root and runs invalidateAll; no variables are
 * accepted, and executeBindings only resets mDirtyFlags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.TabPagerBinding3;

import com.mumu.videochat.R;

/**
 * Binding of layout video_emojis: slot 0 is the root, the views below are found by id. The emoji
 * panel (EmojisView) reads them as a TabPagerBinding3: tabs over a pager.
 */
public final class VideoEmojisBinding extends TabPagerBinding3  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    }

    public VideoEmojisBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private VideoEmojisBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // findViewById returns null for an id missing from the inflated tree, so such a view
        // reaches the superclass as null instead of failing here. The root in slot 0 is cast only
        // to View afterwards, so any root type is accepted.
        super(bindingComponent, root, root.findViewById(R.id.tab_container), root.findViewById(R.id.tab_layout),
                root.findViewById(R.id.top_divider), root.findViewById(R.id.bottom_divider),
                root.findViewById(R.id.view_pager));
        ((android.view.View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
