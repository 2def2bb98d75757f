package databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.lorvavan.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.lorvavan.chat.utility.DeviceInfo;
import com.mumu.videochat.R;

import adapters.ViewBindingAdapter2;
import app.databinding.SendBindingBase;
import ids.BindingIds;
import model.AvatarModel;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds a content string and an AvatarModel to a sent bubble. Bit 0x1 marks new content, 0x2 a new
 * message and 0x4 a full rebind.
 */
public final class ChatItemSendGiftBinding extends SendBindingBase  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.send_state, 4);
        viewIds.put(R.id.tv_gift_desc, 5);
    }

    public ChatItemSendGiftBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }
    private ChatItemSendGiftBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.lorvavan.chat.module.chat.content.adapter.SendStateView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.lorvavan.chat.ui.widgets.drawable.RoundedImageView) bindings[3]
            );
        this.bubbleView.setTag(null);
        this.contentImage.setTag(null);
        this.avatarView.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (26 == variableId) {
            // A value that is not a String throws ClassCastException. A null is accepted and later
            // loads a null URL.
            setContent((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setMessage((AvatarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setMessage(AvatarModel Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        AvatarModel message = mMessage;
        android.graphics.drawable.Drawable methodInvokedRootGetContextIsRtlLayoutBubbleSendAskforRtlBubbleS = null;
        java.lang.String messageAvatarUrl = null;

        // The RTL check runs only on a full rebind, so the bubble background follows the layout
        // direction as of the last invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            if((dirtyFlags & 0x4L) != 0) {
                if(DeviceInfo.isRtlLayout()) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null message passes a null URL to contentImage.
                if (message != null) {
                    // read message.avatarUrl
                    messageAvatarUrl = message.avatarUrl;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // read DeviceInfo.isRtlLayout() ? @drawable/bubble_send_askfor_rtl : @drawable/bubble_send_askfor
            methodInvokedRootGetContextIsRtlLayoutBubbleSendAskforRtlBubbleS = DeviceInfo.isRtlLayout() ? AppCompatResources.getDrawable(this.bubbleView.getContext(), R.drawable.bubble_send_askfor_rtl) : AppCompatResources.getDrawable(this.bubbleView.getContext(), R.drawable.bubble_send_askfor);
            ViewBindingAdapter2.setBackground(this.bubbleView, methodInvokedRootGetContextIsRtlLayoutBubbleSendAskforRtlBubbleS);
        }
        // contentImage shows the message's avatar URL. It is redrawn when the message changes or
        // on a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageBindingAdapter.loadCircleImage(this.contentImage, messageAvatarUrl);
        }
        // avatarView loads the content string as its image URL. It is redrawn only when the
        // content changes or on a full rebind, since 0x5 is 0x1 | 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

            ImageBindingAdapter.loadCircleImage(this.avatarView, content);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
