/*
 * Holds the container and avatar views of an overlay layout as a ViewDataBinding base. The second
 * constructor also keeps a label TextView in the untyped obj field, while the first leaves obj
 * null, so readers must cast obj and allow for null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

public abstract class CardOverlayBinding extends ViewDataBinding {

    public final View container;
    public final View avatar;
    public Object obj;

    public CardOverlayBinding(Object bindingComponent, View view, View container,
                              View avatar) {
        super(view, 0, bindingComponent);
        this.container = container;
        this.avatar = avatar;
    }

    public CardOverlayBinding(Object bindingComponent, View view, ConstraintLayout container,
                              RoundedImageView avatar, TextView label) {
        super(view, 0, bindingComponent);
        this.container = container;
        this.avatar = avatar;
        this.obj = label;
    }
}
