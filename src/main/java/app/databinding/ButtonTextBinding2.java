/*
 * Abstract data-binding base that holds four non-null views: a Button, an ImageView icon, and two
 * TextViews called label and caption. A subclass passes them in with the root view. The parameter
 * order is button, icon, label, caption, then the binding component last, and it differs from the
 * field order, so calls must match positions.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding2 extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final TextView caption;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    public ButtonTextBinding2(View _root
        , Button button, ImageView icon, TextView label, TextView caption, Object _bindingComponent
    ) {
        super(_root, 0, _bindingComponent);
        this.icon = icon;
        this.label = label;
        this.button = button;
        this.caption = caption;
    }

}
