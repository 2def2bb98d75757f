package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseEditCardBinding extends ViewDataBinding {
  public View.OnClickListener mClickHandler;
  public final TextView title;
  public final TextView subtitle;
  public final EditText input;
  public final CardView cdSend;
  public final TextView editLeft;
  public final TextView editRight;
  public final TextView editHit;

  /**
   * Each view argument is stored in the field of the same name, so subclasses must pass the views
   * in exactly this parameter order.
   */
  public BaseEditCardBinding(Object _bindingComponent, View _root, TextView title, TextView subtitle, EditText input, CardView cdSend, TextView editLeft, TextView editRight, TextView editHit) {
    super(_root, 0, _bindingComponent);
    this.title = title;
    this.subtitle = subtitle;
    this.input = input;
    this.cdSend = cdSend;
    this.editLeft = editLeft;
    this.editRight = editRight;
    this.editHit = editHit;
  }

  public abstract void setClickHandler(View.OnClickListener clickHandler);
}
