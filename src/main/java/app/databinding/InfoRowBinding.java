/*
 * Abstract binding for a row of an ImageView and three TextViews, with no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    /**
     * The three TextView arguments differ only by position, so reordering them compiles but binds
     * the wrong view.
     */
    public InfoRowBinding(Object _bindingComponent, View _root, ImageView iconImage, TextView firstText, TextView secondText, TextView thirdText) {
        super(_root, 0, _bindingComponent);
        this.iconImage = iconImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
