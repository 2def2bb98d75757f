/*
 * Abstract base binding that holds an image, a frame and a label text view, stored exactly as a
 * subclass passes them after the root and component go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView labelText;

  public ImageFrameBinding(Object _bindingComponent, View _root,
      ImageView image, FrameLayout frame, TextView labelText) {
    super(_root, 0, _bindingComponent);
    this.image = image;
    this.frame = frame;
    this.labelText = labelText;
  }
}
