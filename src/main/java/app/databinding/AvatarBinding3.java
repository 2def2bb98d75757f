/*
 * Abstract data-binding base that holds two non-null views: a RoundedImageView called avatar and
 * an ImageView called badge. A subclass passes them in with the root view, and each is assigned
 * once. The constructor takes badge before avatar and the binding component last, so a caller must
 * follow parameter positions, not field order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarBinding3 extends ViewDataBinding {
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final ImageView badge;
    public AvatarBinding3(View _root
        , ImageView badge, RoundedImageView avatar, Object _bindingComponent
    ) {
        super(_root, 0, _bindingComponent);
        this.avatar = avatar;
        this.badge = badge;
    }

}
