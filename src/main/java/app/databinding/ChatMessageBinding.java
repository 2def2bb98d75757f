/*
 * Binds a chat message row: a text variable supplies the avatar image URL, and a ChatMessage
 * supplies the auto-reply flag and the person icon URL shown in the status image. Setters and f0
 * record which input changed as a dirty bit, and d later applies only the view updates those bits
 * cover. Bit 0x1 marks the text, 0x2 the message and 0x4 a full refresh from O, so 0x4 satisfies
 * both the 0x5 and 0x6 masks in d.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvavan.chat.module.chat.content.adapter.SendStateView;
import com.lorvavan.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.mumu.videochat.R;

import model.ChatMessage;

public final class ChatMessageBinding extends SendStateBinding {

    /**
     * The ids map to indices 4 and 5; mapBindings is told there are 6 views, so indices 0 to 3 are
     * the root and the remaining views taken in the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final TextView autoReplyText;

    static {
        viewIdMap.put(R.id.msg_content, 4);
        viewIdMap.put(R.id.send_state, 5);
    }

    public ChatMessageBinding(android.view.View root, DataBindingComponent bindingComponent) {
        this(root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap), bindingComponent);
    }

    // Lets the view array be mapped before the super constructor runs
    private ChatMessageBinding(android.view.View root, Object[] bindings, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (SendStateView) bindings[5], (ImageView) bindings[1], (RoundedImageView) bindings[2]);
        RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        this.autoReplyText = (TextView) bindings[3];
        this.autoReplyText.setTag(null);
        this.ivStatus.setTag(null);
        this.avatar.setTag(null);
        // Tagging the root with this binding lets it be found from the view later; O then marks
        // everything dirty for the first bind.
        root.setTag(q0.a_2.dataBinding, this);
        O();
    }

    @Override
    public final void d() {
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String textCopy = text;
        ChatMessage messageCopy = message;
        java.lang.String messageIsAutoReplyAutoReplyTipCoIosString = null;
        boolean messageIsAutoReply = false;
        java.lang.String messagePersonIconUrl = null;
        int messageIsAutoReplyAndroidViewVisibleAndroidViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null message, the auto-reply flag stays false and the icon URL stays
                // null.
                if (messageCopy != null) {
                    // read message.isAutoReply
                    messageIsAutoReply = messageCopy.isAutoReply;
                    // read message.personIconUrl
                    messagePersonIconUrl = messageCopy.personIconUrl;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(messageIsAutoReply) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    } else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
            }


            // For example, an auto-reply message gives the auto_reply_tips string and VISIBLE; any
            // other message gives an empty string and GONE.
            messageIsAutoReplyAutoReplyTipCoIosString = messageIsAutoReply ? autoReplyText.getResources().getString(R.string.auto_reply_tips) : "";

            messageIsAutoReplyAndroidViewVisibleAndroidViewGONE = messageIsAutoReply ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.autoReplyText, messageIsAutoReplyAutoReplyTipCoIosString);
            this.autoReplyText.setVisibility(messageIsAutoReplyAndroidViewVisibleAndroidViewGONE);
            ImageBindingAdapter.loadCategoryIcon(this.ivStatus, messagePersonIconUrl);
        }
        // After setText only 0x1 is set, so 0x1 & 0x6 is 0 and the message block is skipped, while
        // 0x1 & 0x5 is 1, so only the avatar reloads.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapter.loadCircleImage(this.avatar, textCopy);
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
            dirtyFlags = 4;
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
        // Id 26 routes to setText and id 40 stores the message directly; any other id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (26 == localFieldId) {
            setText((String) variable);
        }
        else if (40 == localFieldId) {
            this.message = (ChatMessage) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(40);
            e0();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.e0();
    }
}
