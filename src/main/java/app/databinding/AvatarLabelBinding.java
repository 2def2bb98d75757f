/*
 * Abstract binding base that holds two image views passed in by a concrete subclass, plus a public
 * label string that the subclass's setLabel is left to handle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarLabelBinding extends ViewDataBinding {
  public final ImageView avatarView;
  public final ImageView backgroundView;
  public String label;
  public AvatarLabelBinding(Object bindingComponent, View root,
      ImageView avatarView, ImageView backgroundView) {
    super(root, 0, bindingComponent);
    this.avatarView = avatarView;
    this.backgroundView = backgroundView;
  }
  public abstract void setLabel(String label);
}
