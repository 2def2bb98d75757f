/*
 * Wraps a single MessageChatHeader, stored once when the binding is built from its root and
 * binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.chat.header.MessageChatHeader;

public abstract class ChatHeaderBinding extends ViewDataBinding {

    public final MessageChatHeader chatHeader;

    public ChatHeaderBinding(Object _bindingComponent, View _root, MessageChatHeader chatHeader) {
        super(_root, 0, _bindingComponent);
        this.chatHeader = chatHeader;
    }
}
