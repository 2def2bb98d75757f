/*
 * Abstract binding for a layout with four state-animated image buttons, stored in the order the
 * subclass passes them. No variables or observed fields are declared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorImageButton;

public abstract class ImageButtonsBinding extends ViewDataBinding {

    public final StateAnimatorImageButton firstButton;

    public final StateAnimatorImageButton secondButton;

    public final StateAnimatorImageButton thirdButton;

    public final StateAnimatorImageButton fourthButton;

    public ImageButtonsBinding(Object _bindingComponent, View _root,
        StateAnimatorImageButton firstButton, StateAnimatorImageButton secondButton,
        StateAnimatorImageButton thirdButton, StateAnimatorImageButton fourthButton) {
        // Zero observed local fields, so no change listeners are set up for the buttons.
        super(_root, 0, _bindingComponent);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }
}
