/*
 * Abstract binding for a chat screen. It holds a countdown view, a chat header, a support view and
 * a recycler view, all passed in by a subclass. No variables are declared, and the base
 * constructor is told there are no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavan.chat.module.billing.ui.support.ShowSupportView;
import com.lorvavan.chat.module.chat.header.MessageChatHeader;
import com.lorvavan.chat.ui.widgets.CountDownView;

public abstract class ChatListBinding extends ViewDataBinding {

    public final CountDownView countDownView;

    public final MessageChatHeader chatHeader;

    public final ShowSupportView supportView;

    public final RecyclerView recyclerView;

    public ChatListBinding(Object _bindingComponent, View _root, CountDownView countDownView,
        MessageChatHeader chatHeader, ShowSupportView supportView,
        RecyclerView recyclerView) {
        // Zero observed local fields, so no change listeners are registered for this binding.
        super(_root, 0, _bindingComponent);
        this.countDownView = countDownView;
        this.chatHeader = chatHeader;
        this.supportView = supportView;
        this.recyclerView = recyclerView;
    }
}
