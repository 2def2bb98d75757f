package databinding;

import app.databinding.ChatHeaderBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import binding.BindingTags;
import com.lorvavan.chat.module.chat.header.MessageChatHeader;
import com.mumu.videochat.R;

/**
 * Binding with no variables. Its views come from the layout, and d never writes to them.
 */
public final class ActivityVideoHistoryBinding extends ChatHeaderBinding {
    /**
     * -1 sets every bit, so K is true until d runs.
     */
    public long dirtyFlags = -1;

    /**
     * Slot 0 is the root LinearLayout, so three IDs take slots 1 to 3 and the array size passed
     * below is 4.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.head_view, 1);
        viewIds.put(R.id.header, 2);
        viewIds.put(R.id.fragment_container, 3);
    }

    public ActivityVideoHistoryBinding(View root, androidx.databinding.e_2 component) {
        this(root, component, ViewDataBinding.b0(component, root, 4, null, viewIds));
    }

    // Receives the views mapped from the layout and hands them to the superclass.
    private ActivityVideoHistoryBinding(View root, androidx.databinding.e_2 component, Object[] bindings) {
        // The superclass receives only the chat header from slot 2.
        super(component, root, (MessageChatHeader) bindings[2]);
        FrameLayout fragmentContainer = (FrameLayout) bindings[3];
        Space headView = (Space) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        O();
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        e0();
    }

    @Override
    public final boolean K() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean f0(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void d() {
        // Clears the flag only. No view changes.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
