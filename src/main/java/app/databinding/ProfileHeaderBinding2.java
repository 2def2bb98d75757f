/*
 * Abstract holder for a header with two icons and title, subtitle and value texts. The constructor
 * only stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {

    /**
     * All five references are final and set once in the constructor, so a subclass reads them but
     * cannot replace them.
     */
    public final ImageView iconPrimary;
    public final ImageView iconSecondary;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    public ProfileHeaderBinding2(
            Object component, View root,
            ImageView iconPrimary,
            ImageView iconSecondary,
            TextView titleText,
            TextView subtitleText,
            TextView valueText
    ) {
        super(root, 0, component);
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
