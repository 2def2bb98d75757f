/*
 * Abstract binding base for a profile card holding a container, an avatar and two text views, plus
 * an item model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import chatmodel.UserProfile2;

public abstract class ProfileCardBinding2 extends ViewDataBinding {

    public final LinearLayout container;
    public final RoundedImageView avatar;
    public final TextView nameText;
    public final TextView subtitleText;
    public UserProfile2 item;
    /**
     * The avatar comes last in the parameter list though it is declared second; item is not a
     * parameter and starts null.
     */
    public ProfileCardBinding2(Object bindingComponent, View view, LinearLayout container,
                               TextView nameText, TextView subtitleText, RoundedImageView avatar) {
        super(view, 0, bindingComponent);
        this.container = container;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.avatar = avatar;
    }
}
