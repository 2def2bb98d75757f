/*
 * Exposes a show-avatar layout's root, two images and avatar view as final fields. A background
 * view and a rotating view are looked up by id under the binding root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.show.view.ShowAvatarView;

public abstract class ShowAvatarBinding extends ViewDataBinding {

    /** Views the screens reach by these names; found by id under the root. */
    public final android.view.View backgroundView;
    public final android.widget.ImageView rotateView;

    public final ConstraintLayout root;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ShowAvatarView avatarView;

    public ShowAvatarBinding(Object bindingComponent, View view, ConstraintLayout root, ImageView imageFirst,
            ImageView imageSecond, ShowAvatarView avatarView) {
        super(view, 0, bindingComponent);
        // findViewById returns null when no view under view has the id, so both looked-up fields
        // may be null for layouts that lack them.
        this.backgroundView = view.findViewById(com.mumu.videochat.R.id.background_view);
        this.rotateView = view.findViewById(com.mumu.videochat.R.id.rotate_view);

        this.root = root;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.avatarView = avatarView;
    }
}
