package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRelativeBinding extends ViewDataBinding {
  public final FrameLayout include;
  public final ImageView image;
  public final RelativeLayout mboundView0;
  public final TextView text1;
  public final TextView text2;

  /**
   * The argument order (image, root, include, then the texts) differs from the field order, so
   * subclasses must follow the parameter list, not the field list.
   */
  public BaseRelativeBinding(Object _bindingComponent, View _root, ImageView image, RelativeLayout root, FrameLayout include, TextView text1, TextView text2) {
    super(_root, 0, _bindingComponent);
    this.image = image;
    this.mboundView0 = root;
    this.include = include;
    this.text1 = text1;
    this.text2 = text2;
  }
}
