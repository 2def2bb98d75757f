/*
 * Holds a row's icon and its left and right texts, stored once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of IconTextItemBinding (views in constructor order).
 */
public abstract class IconTextBaseBinding extends ViewDataBinding {

    public final ImageView ivIcon;
    public final TextView tvLeft;
    public final TextView tvRight;

    /**
     * tvLeft and tvRight share a type, so swapping them compiles and puts each text in the other's
     * place.
     */
    public IconTextBaseBinding(Object bindingComponent, View root, ImageView ivIcon, TextView tvLeft, TextView tvRight) {
        super(root, 0, bindingComponent);
        this.ivIcon = ivIcon;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }
}
