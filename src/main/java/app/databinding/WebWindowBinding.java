/*
 * Binds a web window layout: a WebView and a window container found by id, plus an included title
 * layout bound as a nested BaseTitleBinding held in headerView. Dirty state spans both bindings: K
 * is true if either has pending work, O marks both, d clears this binding's flags before calling e
 * on the header, and c0 turns header field changes into a local dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;
import tags.BindingTags;

public final class WebWindowBinding extends MultiViewBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // The arguments tie slot 0 to the included layout layout_billing_progress in slot 1, which
        // the constructor casts to BaseTitleBinding.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.a(0, new int[]{1}, new int[]{R.layout.layout_billing_progress}, new String[]{"layout_billing_progress"});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.wv_content, 2);
        viewsWithIds.put(R.id.wv_window_container, 3);
    }

    public long dirtyFlags = -1L;

    public WebWindowBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.b0(bindingComponent, view, 4, includes, viewsWithIds));
    }

    private WebWindowBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, 1, (BaseTitleBinding) bindings[1],
                (FrameLayout) bindings[0],
                (WebView) bindings[2],
                (FrameLayout) bindings[3]);
        ViewDataBinding header = headerView;
        if (header != null) {
            header.j = this;
        }
        ((FrameLayout) this.leftView).setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        O();
    }

    @Override
    public boolean K() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.K()) {
            return true;
        }
        return false;
    }

    @Override
    public void O() {
        synchronized (this) {
            // 0x2 is this binding's own bit; bit 0x1 is set only by onChangeHeaderView.
            dirtyFlags = 0x2L;
        }
        headerView.O();
        e0();
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderView((BaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(BaseTitleBinding HeaderView, int fieldId) {
        // Only fieldId 0 dirties the binding: after O the flags are 0x2, a header change with
        // fieldId 0 makes them 0x3 and returns true, while fieldId 5 leaves them unchanged and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void d() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
        headerView.e();
    }

    @Override
    public boolean f0(int variableId, Object variable) {
        return true;
    }
}
