/*
 * Binds a sent chat message row: a string given to setContent is loaded as a circular image into
 * avatarView, and a MediaMessageModel under variable id 40 drives the bubble text and an
 * auto-reply tip. Each setter ORs a bit into dirtyFlags (1 for the string, 2 for the model) and
 * calls e0(), while O() sets bit 4 to force a full refresh. d() takes and clears the flags under
 * the lock, then updates only the views whose bits are set, picking the bubble background from
 * DeviceInfo.isRtlLayout().
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import adapters.BackgroundBindingAdapter;
import adapters.TextBindingAdapter;
import binding.BindingTags;
import com.lorvavan.chat.module.chat.content.adapter.SendStateView;
import com.lorvavan.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.lorvavan.chat.utility.DeviceInfo;
import com.mumu.videochat.R;
import chatmodel.MediaMessageModel;
import androidx.appcompat.content.res.AppCompatResources;

public final class ChatSendMessageBinding extends SendMessageBinding3 {
    /**
     * Bit 1 marks the image string, bit 2 the message model and bit 4 a full rebind; every read
     * and write of it in this class after construction happens inside synchronized blocks on this.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.msg_content, 4);
        viewIds.put(R.id.send_state, 5);
        viewIds.put(R.id.sen_tip, 6);
    }

    public ChatSendMessageBinding(View root, androidx.databinding.e_2 component) {
        // Seven slots: 0 is the root RelativeLayout, 1 to 3 are not listed in viewIds, and 4 to 6
        // match it.
        this(root, component, ViewDataBinding.b0(component, root, 7, null, viewIds));
    }

    // Receives the views mapped from the layout and hands them to the superclass.
    private ChatSendMessageBinding(View root, androidx.databinding.e_2 component, Object[] bindings) {
        super(component, root, (TextView) bindings[6], (SendStateView) bindings[5], (TextView) bindings[1],
                (TextView) bindings[3], (RoundedImageView) bindings[2]);
        LinearLayout messageContent = (LinearLayout) bindings[4];
        ((RelativeLayout) bindings[0]).setTag(null);
        // textView, nameView and avatarView are superclass fields filled by the call above, so
        // their tags can only be cleared after super returns.
        textView.setTag(null);
        nameView.setTag(null);
        avatarView.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        O();
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 4;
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
        // Id 26 goes through setContent, id 40 stores the model and sets bit 2, and any other id
        // returns false so the caller knows it was not taken.
        if (26 == variableId) {
            setContent((String) variable);
        } else {
            if (40 != variableId) {
                return false;
            }
            sendInfo = (MediaMessageModel) variable;
            synchronized (this) {
                // With bit 2 alone, d() refreshes the texts and tip but skips the avatar, since 2
                // & 6 is 2 and 2 & 5 is 0.
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(40);
            e0();
        }
        return true;
    }

    @Override
    public final void setContent(String content) {
        this.content = content;

        synchronized (this) {
            // With bit 1 alone, d() reloads only the avatar: 1 & 6 is 0 while 1 & 5 is 1.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        e0();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked block means a setter that runs while the views
            // are being updated sets a fresh bit that a later pass handles, instead of being
            // wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String content = this.content;
        MediaMessageModel sendInfo = this.sendInfo;
        long Long = dirtyFlags & 4;
        if (Long != 0 && Long != 0) {
            dirtyFlags |= DeviceInfo.isRtlLayout() ? 256 : 128;
        }
        String messageTimeViewText = null;
        int messageTimeViewVisibility = 0;
        // Bits 2 and 4: send info changed or full rebind
        long sendInfoDirty = dirtyFlags & 6;
        String containerViewText;
        // A null model leaves both texts null and isAutoReply false, so the tip ends up hidden.
        if (sendInfoDirty != 0) {
            boolean isAutoReply;
            if (sendInfo != null) {
                isAutoReply = sendInfo.autoReply;
                messageTimeViewText = sendInfo.content;
            } else {
                isAutoReply = false;
            }
            if (sendInfoDirty != 0) {
                long textFlags;
                long visibilityFlag;
                if (isAutoReply) {
                    textFlags = dirtyFlags | 0x10;
                    visibilityFlag = 64;
                } else {
                    textFlags = dirtyFlags | 8;
                    visibilityFlag = 32;
                }
                dirtyFlags = textFlags | visibilityFlag;
            }
            // The tip is the auto_reply_tips string only for auto replies; otherwise it is an
            // empty string.
            String autoReplyTips = isAutoReply ? this.nameView.getResources().getString(R.string.auto_reply_tips) : "";
            if (!isAutoReply) {
                // 8 is View.GONE; auto replies keep 0, View.VISIBLE.
                messageTimeViewVisibility = 8;
            }
            // The local names swap roles here: the message content ends up in textView and the tip
            // in nameView.
            containerViewText = messageTimeViewText;
            messageTimeViewText = autoReplyTips;
        } else {
            containerViewText = null;
        }
        // Bit 4 is set only by O(), so the background is chosen once per full rebind:
        // bubble_send_rtl for right-to-left layouts, bubble_send otherwise.
        if ((4 & dirtyFlags) != 0) {
            TextView containerView = this.textView;
            Context context;
            int containerViewDrawable;
            if (DeviceInfo.isRtlLayout()) {
                context = this.textView.getContext();
                containerViewDrawable = R.drawable.bubble_send_rtl;
            } else {
                context = this.textView.getContext();
                containerViewDrawable = R.drawable.bubble_send;
            }
            BackgroundBindingAdapter.setBackground(containerView, AppCompatResources.getDrawable(context, containerViewDrawable));
        }
        // Example: after the constructor dirtyFlags is 4, and 4 & 6, 4 & 4 and 4 & 5 are all
        // nonzero, so the first pass sets every view.
        if ((dirtyFlags & 6) != 0) {
            TextBindingAdapter.setText(this.textView, containerViewText);
            TextBindingAdapter.setText(this.nameView, messageTimeViewText);
            this.nameView.setVisibility(messageTimeViewVisibility);
        }
        if ((dirtyFlags & 5) != 0) {
            // content is the string from setContent, not the message text.
            ImageBindingAdapter.loadCircleImage(this.avatarView, content);
        }
    }
}
