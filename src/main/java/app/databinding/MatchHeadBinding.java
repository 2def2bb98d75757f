/*
 * Abstract binding base for a match page header holding a Lottie animation, two button layouts, a
 * header view and a status text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvavan.chat.module.match.MatchPageHeadView;
import com.lorvavan.chat.ui.widgets.animtebtn.BasicButtonLayout;

public abstract class MatchHeadBinding extends ViewDataBinding {

    public final LottieAnimationView animation;
    public final BasicButtonLayout actionButton;
    public final BasicButtonLayout cancelButton;
    public final MatchPageHeadView headView;
    public final TextView statusText;
    /**
     * Unlike the other bindings here, bindingComponent comes last and the root view first; it is
     * still passed to super as the third argument, after the constant 0.
     */
    public MatchHeadBinding(View view, TextView statusText,
                            LottieAnimationView animation, MatchPageHeadView headView, BasicButtonLayout actionButton,
                            BasicButtonLayout cancelButton, Object bindingComponent) {
        super(view, 0, bindingComponent);
        this.statusText = statusText;
        this.animation = animation;
        this.actionButton = actionButton;
        this.headView = headView;
        this.cancelButton = cancelButton;
    }
}
