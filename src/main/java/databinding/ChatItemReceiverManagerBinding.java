package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.lorvavan.chat.utility.DeviceInfo;
import com.mumu.videochat.R;

import app.databinding.ProfileHeaderBinding;

import message.ManagerMessage;

/**
 * Binding of layout chat_item_receiver_manager. Binds the manager message's content (variable 40, as
 * ManagerMessageHolder sets it), plus a bubble background chosen by layout direction.
 */
public final class ChatItemReceiverManagerBinding extends ProfileHeaderBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public ManagerMessage message;

    static {
        // Only these views are found by id; slots 1 to 3 carry expressions and are found by tag.
        viewIdMap.put(R.id.user_icon, 4);
        viewIdMap.put(R.id.manager_msg_break, 5);
        viewIdMap.put(R.id.message_layout_action, 6);
        viewIdMap.put(R.id.manager_msg_action, 7);
    }

    public ChatItemReceiverManagerBinding(android.view.View root, DataBindingComponent bindingComponent) {
        this(root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap), bindingComponent);
    }

    // Lets the view array be mapped before the super constructor runs
    private ChatItemReceiverManagerBinding(android.view.View root, Object[] bindings, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (TextView) bindings[7], (View) bindings[5], (TextView) bindings[3], (TextView) bindings[2],
                (LinearLayout) bindings[6], (RoundedImageView) bindings[4]);
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvStatus.setTag(null);
        this.tvDesc.setTag(null);
        mboundView0.setTag(null);
        root.setTag(q0.a_2.dataBinding, this);
        O();
    }

    @Override
    public final void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 marks a new message, and bit 0x2 marks a full rebind set by O().
        ManagerMessage message = this.message;
        android.graphics.drawable.Drawable bubbleLayoutBackground = null;
        java.lang.String content = null;

        // The background depends only on layout direction, so it is resolved on a full rebind and
        // not when the user changes.
        if ((dirtyFlags & 0x2L) != 0) {
            if(DeviceInfo.isRtlLayout()) {
                    dirtyFlags |= 0x8L;
            } else {
                    dirtyFlags |= 0x4L;
            }
            bubbleLayoutBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.root.getContext(), DeviceInfo.isRtlLayout() ? R.drawable.bubble_receiver_rtl : R.drawable.bubble_receiver);
        }
        // Mask 0x3 means a new message or a full rebind. A null message leaves the content null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (message != null) {
                    content = message.content;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setBackground(this.root, bubbleLayoutBackground);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvDesc, content);
        }
    }

    @Override
    public final boolean K() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void O() {
        synchronized(this) {
            // Assigns rather than ORs; a pending 0x1 is not lost, because mask 0x3 also matches
            // 0x2.
            dirtyFlags = 2;
        }
        e0();
    }

    @Override
    public final boolean c0(int localFieldId, int index, Object variable) {
        switch(localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public final boolean f0(int localFieldId, Object variable) {
        boolean variableSet = true;
        // Variable id 40 holds the ManagerMessage; any other id returns false.
        if (40 == localFieldId) {
            this.message = (ManagerMessage) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(40);
            e0();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
