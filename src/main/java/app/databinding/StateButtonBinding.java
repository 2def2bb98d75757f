package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorButton;

public abstract class StateButtonBinding extends ViewDataBinding  {

    // views
    public final StateAnimatorButton firstButton;
    public final StateAnimatorButton positiveButton; // = firstButton, under the name the screens use
    public final StateAnimatorButton secondButton;
    public final StateAnimatorButton negativeButton; // = secondButton, under the name the screens use
    public final LinearLayout buttonContainer;
    // variables
    public String titleText;
    public String subtitleText;

    public StateButtonBinding(Object _bindingComponent, View _root,   StateAnimatorButton firstButton, StateAnimatorButton secondButton, LinearLayout buttonContainer) {
        super(_root, 0, _bindingComponent);
        this.firstButton = firstButton;
        this.positiveButton = this.firstButton;
        this.secondButton = secondButton;
        this.negativeButton = this.secondButton;
        this.buttonContainer = buttonContainer;
    }
    /**
     * Subclasses implement these setters. The constructor leaves titleText and subtitleText null.
     */
    public abstract void setTitle(String titleText);
    public abstract void setSubtitle(String subtitleText);

    /** The positive (first) button's text, under the name the screens use. */
    public void setPositiveText(String text) {
        setTitle(text);
    }

    /** The negative (second) button's text, under the name the screens use. */
    public void setNegativeText(String text) {
        setSubtitle(text);
    }
}
