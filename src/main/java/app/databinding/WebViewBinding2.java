/*
 * Concrete binding for a web content screen with two included layouts, a toolbar and a billing
 * progress header, plus a space, a linear layout and a web view. Dirty bit 0x4 marks a full
 * rebind, and bits 0x1 and 0x2 mark changes reported for local fields 0 and 1. invalidateAll,
 * hasPendingBindings and executeBindings all pass through to both nested bindings, so this binding
 * counts as pending while either nested one is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

import bindingres.TagKeys;

public final class WebViewBinding2 extends WebViewBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots in total: the root at 0, a frame at 1, the two includes at 2 and 3, and the
        // id-mapped views at 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 2 is paired with the toolbar layout; the constructor casts it to HeaderBinding.
        sIncludes.a(0, new int[] {2}, new int[] {R.layout.toolbar}, new String[] {"toolbar"});
        // Slot 3 is paired with the billing progress layout; the constructor casts it to
        // BaseTitleBinding.
        sIncludes.a(1, new int[] {3}, new int[] {R.layout.layout_billing_progress}, new String[] {"layout_billing_progress"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.wv_content, 5);
    }

    /**
     * Starts at -1 so the binding counts as pending until invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1L;

    public WebViewBinding2(View rootView, DataBindingComponent bindingComponent) {
        // Unlike the sibling bindings, this call passes the include table, so slots 2 and 3 hold
        // nested bindings rather than plain views.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 6, sIncludes, sViewsWithIds));
    }

    WebViewBinding2(DataBindingComponent bindingComponent, View view,
            Object[] os) {
        // Slots are passed in the order 2, 4, 3, 0, 5; slot 1 is only used for the tag reset
        // below.
        super(bindingComponent, view
                , (HeaderBinding) os[2]
                , (android.widget.Space) os[4]
                , (BaseTitleBinding) os[3]
                , (android.widget.LinearLayout) os[0]
                , (android.webkit.WebView) os[5]
        );
        ((android.widget.FrameLayout) os[1]).setTag(null);
        // Both nested bindings get this binding assigned only when they are non-null.
        // invalidateAll, hasPendingBindings and executeBindings all dereference them without such
        // a check, so they must be present.
        if (this.toolbarBinding != null) {
            this.toolbarBinding.j = this;
        }
        if (this.headerBinding != null) {
            this.headerBinding.j = this;
        }
        this.userSettingWebFailView.setTag(null);
        view.setTag(TagKeys.dataBinding, this);
        // Runs after the nested bindings are wired, because it invalidates them too.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-rebind marker, separate from the 0x1 and 0x2 bits that c0 sets.
            this.mDirtyFlags = 4;
        }
        // Nested bindings are invalidated before the rebind request, so they are already dirty
        // when it runs.
        this.headerBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first; the nested bindings are asked only when these are
            // clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, so they only affect what
            // hasPendingBindings reports.
            this.mDirtyFlags = 0;
        }
        this.headerBinding.e();
        this.toolbarBinding.e();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        // Local field 0 maps to bit 0x1 and local field 1 to bit 0x2. For example, flags at 4
        // after invalidateAll become 5 on a change to field 0 and 7 if field 1 also changes.
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0 marks the binding dirty; any other id returns false and leaves
                // the flags unchanged.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onToolbarBindingEx(fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Handles changes reported for local field 1 the same way c0 handles field 0, but sets bit
     * 0x2; any fieldId other than 0 returns false.
     */
    public final boolean onToolbarBindingEx(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
}
