package databinding;

import android.view.View;

import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.lorvavan.chat.utility.DeviceInfo;
import com.mumu.videochat.R;

import adapters.TextBindingAdapter;
import adapters.ViewBindingAdapter2;
import ids.BindingIds;
import model.AskForAnchorMessage;
import androidx.appcompat.content.res.AppCompatResources;
import app.chat.message.AppContext;
import app.databinding.AskForBindingBase;

/**
 * Binds an AskForAnchorMessage to a receiver bubble. Bit 0x1 marks an observed UserProfile change,
 * 0x2 a new user message and 0x4 a full rebind.
 */
public final class ChatItemReceiverDemandGiftBinding extends AskForBindingBase  {

    public final android.widget.ImageView badgeView;

    public ChatItemReceiverDemandGiftBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // There is no id table, so all seven slots, including badgeView at 6, are found without
        // viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private ChatItemReceiverDemandGiftBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.lorvavan.chat.ui.widgets.drawable.RoundedImageView) bindings[1]
            );
        this.labelView.setTag(null);
        this.bubbleView.setTag(null);
        this.imageView.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // badgeView belongs to this class only, so it is taken from slot 6 after the base
        // constructor has run.
        this.badgeView = (android.widget.ImageView) bindings[6];
        this.badgeView.setTag(null);
        this.contentView.setTag(null);
        this.avatarView.setTag(null);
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
        // Variable 40 is routed through setUser, and any other id returns false.
        if (40 == variableId) {
            setUser((AskForAnchorMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(AskForAnchorMessage User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        // Only local field 0 is observed, and its changes are reported as handled only for field
        // id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeUserAppChatListener((UserProfile) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserAppChatListener(UserProfile UserAppChatListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean userAnswered = false;
        java.lang.String userText = null;
        java.lang.String userAvatarUrl = null;
        int boolean1 = 0;
        int boolean2 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AskForAnchorMessage user = mUser;

        // Layout direction and whether a current thread exists are read only on a full rebind. A
        // later change to either shows only after invalidateAll.
        if((dirtyFlags & 0x4L) != 0) {
            if(DeviceInfo.isRtlLayout()) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            if(AppContext.getInstance().currentThread == null) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

        if((dirtyFlags & 0x6L) != 0) {
            // A null message leaves answered false. The label then shows, the badge hides, and the
            // text and image URL stay null.
            if (user != null) {
                // read user.text
                userText = user.text;
                // read user.avatarUrl
                userAvatarUrl = user.avatarUrl;
                // read user.answered
                userAnswered = user.answered;
            }
            // The answered and unanswered states are mirror images, so the label and the badge
            // never show together.
            if(userAnswered) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            // read userAnswered ? View.GONE : View.VISIBLE
            boolean1 = userAnswered ? android.view.View.GONE : android.view.View.VISIBLE;
            // read userAnswered ? View.VISIBLE : View.GONE
            boolean2 = userAnswered ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.labelView.setVisibility(boolean1);
            ImageBindingAdapter.loadCircleImage(this.imageView, userAvatarUrl);
            this.badgeView.setVisibility(boolean2);
            TextBindingAdapter.setText(this.contentView, userText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // read DeviceInfo.isRtlLayout() ? @drawable/bubble_receiver_askfor_rtl : @drawable/bubble_receiver_askfor
            android.graphics.drawable.Drawable methodInvokedRootGetContextIsRtlLayoutBubbleReceiverAskforRtlBu = DeviceInfo.isRtlLayout() ? AppCompatResources.getDrawable(this.bubbleView.getContext(), R.drawable.bubble_receiver_askfor_rtl) : AppCompatResources.getDrawable(this.bubbleView.getContext(), R.drawable.bubble_receiver_askfor);
            ViewBindingAdapter2.setBackground(this.bubbleView, methodInvokedRootGetContextIsRtlLayoutBubbleReceiverAskforRtlBu);
            // When a current thread exists, its user must be non-null, because it is dereferenced
            // without a check. With no thread, a null URL is loaded.
            ImageBindingAdapter.loadCircleImage(this.avatarView, AppContext.getInstance().currentThread != null ? AppContext.getInstance().currentThread.user.getAvatarUrl() : null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
