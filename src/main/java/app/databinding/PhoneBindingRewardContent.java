/*
 * Holds the views of the reward panel as final fields set once in the constructor. These are an
 * icon, a title, the root ConstraintLayout and two reward lines, each with a dot view. rewardView
 * is a second name for the second reward line's text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of RewardBinding (views in constructor order).
 */
public abstract class PhoneBindingRewardContent extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    public final TextView rewardOneCon;
    /**
     * The dots are plain Views, so only visibility, background and other generic View properties
     * can be changed on them.
     */
    public final View rewardOneDot;
    public final TextView rewardTwoCon;
    public final View rewardTwoDot;
    /** The second reward line under the name the screens use. */
    public final TextView rewardView;

    public PhoneBindingRewardContent(Object bindingComponent, View root, ImageView iconView, TextView titleView, ConstraintLayout rootLayout, TextView rewardOneCon, View rewardOneDot, TextView rewardTwoCon, View rewardTwoDot) {
        super(root, 0, bindingComponent);
        this.iconView = iconView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.rewardOneCon = rewardOneCon;
        this.rewardOneDot = rewardOneDot;
        this.rewardTwoCon = rewardTwoCon;
        this.rewardTwoDot = rewardTwoDot;
        this.rewardView = rewardTwoCon;
    }
}
