/*
 * Abstract binding that holds the views of a chat entry row and a click handler. A concrete
 * subclass fills it from an inflated layout and implements setClickHandler to store the listener
 * and rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.activities.view.ChatEntryView;

public abstract class BaseChatEntryBinding extends ViewDataBinding {
  /**
   * Unlike the views, this field is not final, so setClickHandler implementations can replace it
   * after construction.
   */
  public View.OnClickListener mClickHandler;
  public final ChatEntryView mChatEntryView;
  public final TextView title;
  public final FrameLayout flowButton;
  public final ConstraintLayout loseButton;

  public BaseChatEntryBinding(Object _bindingComponent, View _root, ChatEntryView chatEntryView, TextView entryTitle, FrameLayout flowButton, ConstraintLayout loseButton) {
    super(_root, 0, _bindingComponent);
    this.mChatEntryView = chatEntryView;
    this.title = entryTitle;
    this.flowButton = flowButton;
    this.loseButton = loseButton;
  }

  public abstract void setClickHandler(View.OnClickListener clickHandler);
}
