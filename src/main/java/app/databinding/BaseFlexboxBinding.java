package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class BaseFlexboxBinding extends ViewDataBinding {
  public final FlexboxLayout mboundView0;
  public final TextView one;
  public final TextView three;
  public final TextView two;

  /**
   * The container arrives as the root argument but is kept as mboundView0.
   */
  public BaseFlexboxBinding(Object _bindingComponent, View _root, FlexboxLayout root, TextView one, TextView two, TextView three) {
    super(_root, 0, _bindingComponent);
    this.mboundView0 = root;
    this.one = one;
    this.two = two;
    this.three = three;
  }
}
