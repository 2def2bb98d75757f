/*
 * Abstract base binding for a header with a title, an icon, a divider and a list, kept under a
 * ConstraintLayout root field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters arrive in a different order from the fields, with the component last; a subclass
   * has to pass views in this order, because swapping two same-typed views would not be caught at
   * compile time.
   */
  public RecyclerHeaderBinding(View _root, View divider, ImageView iconImage, TextView titleText,
      ConstraintLayout rootLayout, RecyclerView recyclerView, Object _bindingComponent) {
    super(_root, 0, _bindingComponent);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
