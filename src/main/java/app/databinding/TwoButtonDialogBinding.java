/*
 * Abstract base binding for a dialog with confirm and cancel buttons, a message and a list; the
 * constructor sets the four views, and clickListener is left for later assignment.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoButtonDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  /**
   * Not final and not set by the constructor, so it holds null until some caller assigns it.
   */
  @Nullable
  public View.OnClickListener clickListener;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView messageText;

  public TwoButtonDialogBinding(Object _bindingComponent, View _root,
      Button confirmButton, Button cancelButton,
      RecyclerView recyclerView, TextView messageText) {
    super(_root, 0, _bindingComponent);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.recyclerView = recyclerView;
    this.messageText = messageText;
  }
}
