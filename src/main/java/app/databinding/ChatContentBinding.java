/*
 * Groups the views of a chat screen: a MessageChatHeader, content and footer frames, and an input
 * view of type PhoneBindingRewardContent, all final and set once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.chat.header.MessageChatHeader;

public abstract class ChatContentBinding extends ViewDataBinding {

    public final FrameLayout contentFrame;

    public final FrameLayout footerFrame;

    public final MessageChatHeader headerView;

    public final PhoneBindingRewardContent inputView;

    /**
     * The input view comes first and the header sits between the two frames, an order that differs
     * from the fields, so callers must match these positions.
     */
    public ChatContentBinding(Object _bindingComponent, View _root, PhoneBindingRewardContent inputView, FrameLayout contentFrame, MessageChatHeader headerView, FrameLayout footerFrame) {
        super(_root, 1, _bindingComponent);
        this.contentFrame = contentFrame;
        this.footerFrame = footerFrame;
        this.headerView = headerView;
        this.inputView = inputView;
    }
}
