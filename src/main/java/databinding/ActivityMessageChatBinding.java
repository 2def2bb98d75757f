package databinding;

import app.databinding.BaseChatBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;
import tags.BindingTags;

/**
 * Binding for a root frame (slot 0) and the chat content frame (slot 1). It has no variables.
 */
public class ActivityMessageChatBinding extends BaseChatBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.chat_content, 1);
    }

    public long dirtyFlags = -1L;

    public ActivityMessageChatBinding(View view, DataBindingComponent bindingComponent) {
        // Two slots: the root and the single id in viewsWithIds.
        this(view, bindingComponent, ViewDataBinding.b0(bindingComponent, view, 2, null, viewsWithIds));
    }

    private ActivityMessageChatBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view);
        FrameLayout chatContent = (FrameLayout) bindings[1];
        FrameLayout dataBindingView0 = (FrameLayout) bindings[0];
        dataBindingView0.setTag(null);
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
        return false;
    }

    @Override
    public void O() {
        synchronized (this) {
            // A single bit, 0x1. d() clears it without setting anything on a view.
            dirtyFlags = 0x1L;
        }
        e0();
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        // Always false, because no observed fields exist.
        return false;
    }

    @Override
    public void d() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean f0(int variableId, Object variable) {
        // Returns true for any id, although nothing is stored.
        return true;
    }
}
