/*
 * Abstract binding for a layout with three frames and two text views passed in by a subclass. It
 * also looks up a confirm and a cancel text view itself by id on the root. No variables are
 * declared.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutsBinding extends ViewDataBinding {

    public final FrameLayout firstFrame;

    public final FrameLayout secondFrame;

    public final FrameLayout thirdFrame;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView confirmButton;

    public final TextView cancelButton;

    public FrameLayoutsBinding(Object _bindingComponent, View _root, FrameLayout firstFrame,
        FrameLayout secondFrame, FrameLayout thirdFrame, TextView firstText, TextView secondText) {
        super(_root, 0, _bindingComponent);
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.firstText = firstText;
        this.secondText = secondText;
        // Looked up by id on the root rather than passed in; if the layout has no such id,
        // findViewById returns null and the field stays null.
        this.confirmButton = _root.findViewById(com.mumu.videochat.R.id.confirm_button);
        this.cancelButton = _root.findViewById(com.mumu.videochat.R.id.cancel_button);
    }
}
