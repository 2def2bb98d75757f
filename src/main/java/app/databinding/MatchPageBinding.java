/*
 * Holds the views of the match call page as final fields set once in the constructor: a detail
 * text, a Lottie accept animation, a MatchPageHeadView header, and cancel and reject buttons.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.lorvavan.chat.module.match.MatchPageHeadView;
import com.lorvavan.chat.ui.widgets.animtebtn.BasicButtonLayout;

/**
 * Base of MatchCallBinding (views in constructor order).
 */
public abstract class MatchPageBinding extends ViewDataBinding {

    public final TextView callDetail;
    public final LottieAnimationView callAccept;
    public final MatchPageHeadView matchPageView;
    public final BasicButtonLayout callCancel;
    public final BasicButtonLayout callReject;

    /**
     * Unlike the sibling bases, this constructor takes the root first and the binding component
     * last. Callers must pass arguments in this order, although super still receives them as root,
     * 0, component.
     */
    public MatchPageBinding(View root, TextView callDetail, LottieAnimationView callAccept, MatchPageHeadView matchPageView, BasicButtonLayout callCancel, BasicButtonLayout callReject, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.callDetail = callDetail;
        this.callAccept = callAccept;
        this.matchPageView = matchPageView;
        this.callCancel = callCancel;
        this.callReject = callReject;
    }
}
