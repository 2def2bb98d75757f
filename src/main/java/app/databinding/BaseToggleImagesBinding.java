package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseToggleImagesBinding extends ViewDataBinding {
  /**
   * Both states start false and are not set by the constructor; the setters below update them.
   */
  public boolean firstState;
  public boolean secondState;
  public final ImageView firstImage;
  public final ImageView secondImage;
  public final ImageView thirdImage;
  public final TextView text;

  public BaseToggleImagesBinding(Object _bindingComponent, View _root, ImageView firstImage, ImageView secondImage, ImageView thirdImage, TextView text) {
    super(_root, 0, _bindingComponent);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.text = text;
  }

  public abstract void setFirstState(boolean firstState);

  public abstract void setSecondState(boolean secondState);
}
