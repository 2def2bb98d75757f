package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a layout with two image views, kept in public final fields set in the
 * constructor.
 */
public abstract class TwoImageBinding2 extends ViewDataBinding {
  public final ImageView firstImage;
  public final ImageView secondImage;
  public TwoImageBinding2(Object bindingComponent, View root_, ImageView firstImage, ImageView secondImage) {
    super(root_, 0, bindingComponent);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }
}
