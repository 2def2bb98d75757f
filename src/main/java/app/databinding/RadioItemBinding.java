/*
 * Abstract binding that keeps one row's RadioButton and its label TextView, both set once after
 * ViewDataBinding receives root and component.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {
    public final RadioButton rbOption;
    public final TextView tvOptionLabel;

    public RadioItemBinding(Object obj, View view, RadioButton rbSelected, TextView tvText) {
        super(view, 0, obj);
        this.rbOption = rbSelected;
        this.tvOptionLabel = tvText;
    }
}
