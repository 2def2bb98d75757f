/*
 * Abstract data-binding base that keeps one non-null BasicButtonLinearLayout. A subclass passes it
 * after the binding component and root view, and it is assigned once and never replaced.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.animtebtn.BasicButtonLinearLayout;

public abstract class ButtonBarBinding extends ViewDataBinding {
    @NonNull
    public final BasicButtonLinearLayout button;
    public ButtonBarBinding(Object _bindingComponent, View _root
        , BasicButtonLinearLayout button
    ) {
        super(_root, 0, _bindingComponent);
        this.button = button;
    }

}
