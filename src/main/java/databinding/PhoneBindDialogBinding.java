/*
 * Abstract base that holds the phone-binding dialog's content frame, message text and coin text as
 * final fields, assigned once from constructor arguments in that order. The superclass receives
 * only the root and the binding component.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout the screens bind as PhoneBindDialogBinding, in constructor order.
 */
public abstract class PhoneBindDialogBinding extends ViewDataBinding {

    public final android.widget.FrameLayout contentFrame;
    public final android.widget.TextView msgText;
    public final android.widget.TextView coinText;

    public PhoneBindDialogBinding(Object bindingComponent, View root, android.widget.FrameLayout contentFrame, android.widget.TextView msgText, android.widget.TextView coinText) {
        super(root, 0, bindingComponent);
        this.contentFrame = contentFrame;
        this.msgText = msgText;
        this.coinText = coinText;
    }
}
