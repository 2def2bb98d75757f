package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout the screens bind as EmptyAction, in constructor order.
 */
public abstract class EmptyAction extends ViewDataBinding {

    public final android.view.View visitorButton;
    public final androidx.constraintlayout.widget.ConstraintLayout closeButton;
    public final android.view.View facebookButton;
    public final android.view.View googleButton;
    public final android.view.View accountButton;
    public final android.view.View facebookLayout;
    public final android.view.View googleLayout;

    public EmptyAction(Object bindingComponent, View root, android.view.View visitorButton, androidx.constraintlayout.widget.ConstraintLayout closeButton, android.view.View facebookButton, android.view.View googleButton, android.view.View accountButton, android.view.View facebookLayout, android.view.View googleLayout) {
        super(root, 0, bindingComponent);
        this.visitorButton = visitorButton;
        this.closeButton = closeButton;
        this.facebookButton = facebookButton;
        this.googleButton = googleButton;
        this.accountButton = accountButton;
        this.facebookLayout = facebookLayout;
        this.googleLayout = googleLayout;
    }
}
