/*
 * Abstract holder for a frame with an image and two text views. Subclasses supply the views and
 * the constructor keeps them in public final fields; no binding logic lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameImageTextBinding extends ViewDataBinding {
  public final FrameLayout rootLayout;
  public final ImageView imageView;
  public final TextView titleView;
  public final TextView subtitleView;

  public FrameImageTextBinding(Object bindingComponent, View root_, FrameLayout rootLayout, ImageView imageView, TextView titleView, TextView subtitleView) {
    super(root_, 0, bindingComponent);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
