package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFourTextBinding extends ViewDataBinding {
  public final TextView firstText;
  public final TextView secondText;
  public final TextView thirdText;
  public final TextView fourthText;
  /** The same views under the names the screens use. */
  public final TextView mSecondText;
  public final TextView mThirdText;

  /**
   * The second and third views are each assigned to two final fields, so secondText and
   * mSecondText, and thirdText and mThirdText, always refer to the same view.
   */
  public BaseFourTextBinding(Object _bindingComponent, View _root, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    super(_root, 0, _bindingComponent);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.mSecondText = secondText;
    this.mThirdText = thirdText;
  }
}
