/*
 * Abstract binding base that keeps a chat header view and a message RecyclerView passed in by its
 * concrete subclass; it adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavan.chat.module.chat.header.MessageChatHeader;

public abstract class ChatHeaderBinding3 extends ViewDataBinding {
  public final MessageChatHeader header;
  public final RecyclerView messageList;
  public ChatHeaderBinding3(Object bindingComponent, View root,
      MessageChatHeader header, RecyclerView messageList) {
    super(root, 0, bindingComponent);
    this.header = header;
    this.messageList = messageList;
  }
}
