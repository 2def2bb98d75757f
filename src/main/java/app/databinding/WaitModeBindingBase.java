/*
 * Exposes the views of the wait mode screen as final fields: the close button, the content
 * container, the loading view and two hint texts.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.lorvavan.chat.module.show.view.WaitModeLoadingView;
import com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorButton;

/**
 * Base of WaitModeBinding (views in constructor order).
 */
public abstract class WaitModeBindingBase extends ViewDataBinding {

    public final StateAnimatorButton flClose;
    public final FrameLayout flContainer;
    public final WaitModeLoadingView loading;
    public final TextView tvHint1;
    public final TextView tvHint2;

    /**
     * Passes root and bindingComponent to ViewDataBinding and stores the views in argument order.
     * tvHint1 and tvHint2 share a type, so swapping them would compile but bind the wrong text.
     */
    public WaitModeBindingBase(Object bindingComponent, View root, StateAnimatorButton flClose, FrameLayout flContainer, WaitModeLoadingView loading, TextView tvHint1, TextView tvHint2) {
        super(root, 0, bindingComponent);
        this.flClose = flClose;
        this.flContainer = flContainer;
        this.loading = loading;
        this.tvHint1 = tvHint1;
        this.tvHint2 = tvHint2;
    }
}
