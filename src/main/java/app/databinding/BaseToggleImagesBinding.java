package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseToggleImagesBinding extends ViewDataBinding {
  /**
   * Nothing in this class rebinds when these public fields are written directly. The abstract
   * setters are where a subclass can do that.
   */
  public boolean mExpanded;
  public boolean mChecked;
  public final ImageView firstImage;
  public final ImageView secondImage;
  public final ImageView thirdImage;
  public final TextView text;
  /** The same views under the names the prop item binder uses. */
  public final ImageView mIconA;
  public final ImageView mIconB;
  public final ImageView mIconC;
  public final TextView mLabelText;

  public BaseToggleImagesBinding(Object _bindingComponent, View _root, ImageView firstImage, ImageView secondImage, ImageView thirdImage, TextView text) {
    super(_root, 0, _bindingComponent);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.text = text;
    this.mIconA = firstImage;
    this.mIconB = secondImage;
    this.mIconC = thirdImage;
    this.mLabelText = text;
  }

  public abstract void setExpanded(boolean expanded);

  public abstract void setChecked(boolean checked);
}
