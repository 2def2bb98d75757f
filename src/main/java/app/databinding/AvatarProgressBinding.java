/*
 * Abstract view holder for a layout with an avatar, a progress bar and status texts. Subclasses
 * pass the views in, and the constructor stores them in public final fields, with messageText
 * pointing at the same view as nameView.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarProgressBinding extends ViewDataBinding {

    /** Views the screens reach by these names; found by id under the root. */
    public final android.widget.ImageView translateView;
  public final RoundedImageView avatarView;
  public final ProgressBar progressBar;
  public final TextView nameView;
  public final TextView messageText; // = nameView, under the name the screens use
  public final TextView statusView;
  // variables
  public chatmodel.MediaMessageModel viewModel;
  public AvatarProgressBinding(Object bindingComponent, View root_, RoundedImageView avatarView, ProgressBar progressBar, TextView nameView, TextView statusView) {
    super(root_, 0, bindingComponent);
    // Unlike the other views, this one is looked up by id under the root rather than passed in, so
    // it is null if the layout has no view with that id.
    this.translateView = root_.findViewById(com.mumu.videochat.R.id.translate_view);
    this.avatarView = avatarView;
    this.progressBar = progressBar;
    this.nameView = nameView;
    this.messageText = this.nameView;
    this.statusView = statusView;
  }
}
