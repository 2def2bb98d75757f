/*
 * Holds a typed reference to one ImageView for a layout, set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
  public final ImageView image;

  public ImageBinding(Object _bindingComponent, View _root,
      ImageView image) {
    super(_root, 0, _bindingComponent);
    this.image = image;
  }
}
