/*
 * Abstract binding base for a user profile view. It keeps a container, avatar, name and bio passed
 * in by the subclass, a user field handled by the subclass's setUser, and an unblock button looked
 * up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.weldania.core.dao.User;

import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

public abstract class UserInfoBinding extends ViewDataBinding {

    /** Views the screens reach by these names; found by id under the root. */
    public final android.widget.TextView unblockButton;
  public final FrameLayout container;
  public final RoundedImageView avatarView;
  public final TextView nameText;
  public final TextView bioText;
  public User user;
  public UserInfoBinding(Object bindingComponent, View root,
      FrameLayout container, RoundedImageView avatarView, TextView nameText, TextView bioText) {
    super(root, 0, bindingComponent);
    // findViewById returns null when no view under root has this id; the final field then stays
    // null for the life of the binding.
    this.unblockButton = root.findViewById(com.mumu.videochat.R.id.unblock_button);
    this.container = container;
    this.avatarView = avatarView;
    this.nameText = nameText;
    this.bioText = bioText;
  }
  public abstract void setUser(User user);
}
