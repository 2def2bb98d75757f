/*
 * Abstract binding base for a profile row with country, name and age texts, a round icon and a
 * plain View behind the gender, all passed by the subclass constructor and kept as public final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Base of UserProfileItemBinding (views in constructor order).
 */
public abstract class UserProfileBase extends ViewDataBinding {

    public final TextView country;
    public final View genderBg;
    public final RoundedImageView icon;
    public final TextView name;
    public final TextView tvAge;

    public UserProfileBase(Object bindingComponent, View root, TextView country, View genderBg, RoundedImageView icon, TextView name, TextView tvAge) {
        super(root, 0, bindingComponent);
        this.country = country;
        this.genderBg = genderBg;
        this.icon = icon;
        this.name = name;
        this.tvAge = tvAge;
    }
}
