/*
 * Holds typed references to a ChatEntryView and its ConstraintLayout container, set once in the
 * constructor. Subclasses implement setClickHandler to receive the listener held in clickHandler.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.activities.view.ChatEntryView;

public abstract class ChatEntryBinding2 extends ViewDataBinding {
  public final ChatEntryView entryView;

  public final ConstraintLayout container;

  public View.OnClickListener clickHandler;

  public ChatEntryBinding2(Object _bindingComponent, View _root,
      ChatEntryView entryView, ConstraintLayout container) {
    super(_root, 0, _bindingComponent);
    this.entryView = entryView;
    this.container = container;
  }

  public abstract void setClickHandler(View.OnClickListener clickHandler);
}
