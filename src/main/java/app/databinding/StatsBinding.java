/*
 * Abstract holder for a stats layout with an icon and title, subtitle, value and footer texts. The
 * constructor only stores these views as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {

    /**
     * All five references are set once here and cannot be replaced by subclasses.
     */
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView footerText;

    public StatsBinding(
            Object component, View root,
            ImageView icon,
            TextView titleText,
            TextView subtitleText,
            TextView valueText,
            TextView footerText
    ) {
        super(root, 0, component);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }
}
