/*
 * Abstract binding base holding a ViewPager and two StateAnimatorImageView buttons named left and
 * right, stored as passed in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorImageView;

public abstract class PagerButtonsBinding extends ViewDataBinding {

    public final StateAnimatorImageView leftButton;
    public final StateAnimatorImageView rightButton;
    public final ViewPager pager;

    /**
     * The parameter order is left button, right button, pager, and each goes to the matching
     * field.
     */
    public PagerButtonsBinding(Object _bindingComponent, View _root, StateAnimatorImageView leftButton, StateAnimatorImageView rightButton, ViewPager pager) {
        super(_root, 0, _bindingComponent);

        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.pager = pager;
    }
}
