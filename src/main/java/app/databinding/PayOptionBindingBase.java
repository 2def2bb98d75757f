/*
 * Holds the views of one pay option row as final fields set once in the constructor. These are a
 * coins icon, a plain flag view, an icon row with its image, a selection radio button and a reward
 * text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of PayOptionBinding (views in constructor order).
 */
public abstract class PayOptionBindingBase extends ViewDataBinding {

    public final ImageView coinsIcon;
    /**
     * Typed as a plain View, so only generic View methods such as visibility or background apply.
     */
    public final View flag;
    public final LinearLayout iconsParent;
    public final ImageView imIcon;
    public final RadioButton paySelect;
    public final TextView rewardCoin;

    public PayOptionBindingBase(Object bindingComponent, View root, ImageView coinsIcon, View flag, LinearLayout iconsParent, ImageView imIcon, RadioButton paySelect, TextView rewardCoin) {
        super(root, 0, bindingComponent);
        this.coinsIcon = coinsIcon;
        this.flag = flag;
        this.iconsParent = iconsParent;
        this.imIcon = imIcon;
        this.paySelect = paySelect;
        this.rewardCoin = rewardCoin;
    }
}
