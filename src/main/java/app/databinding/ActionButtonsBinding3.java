/*
 * Holds the views of a layout with two buttons, an icon, a label and a ConstraintLayout container,
 * and declares setClickListener for a concrete subclass to implement. The constructor only stores
 * the views it is given, and nothing here reads or applies clickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding3 extends ViewDataBinding {

    public final Button primaryButton;

    public final ImageView iconImage;

    public final Button secondaryButton;

    public final ConstraintLayout buttonContainer;

    public final TextView labelText;

    /**
     * Not final, so it can change after the views are fixed; nothing in this class assigns it.
     */
    public View.OnClickListener clickListener;

    public ActionButtonsBinding3(Object _bindingComponent, View _root, Button primaryButton, ImageView iconImage, Button secondaryButton, ConstraintLayout buttonContainer, TextView labelText) {
        super(_root, 0, _bindingComponent);
        this.primaryButton = primaryButton;
        this.iconImage = iconImage;
        this.secondaryButton = secondaryButton;
        this.buttonContainer = buttonContainer;
        this.labelText = labelText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
