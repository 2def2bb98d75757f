/*
 * Holds the views of the help detail layout, plus a click listener field that subclasses fill
 * through setClickHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of HelpDetailBinding (views in constructor order).
 */
public abstract class ProfileActionsBinding extends ViewDataBinding {

    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView desc;
    /**
     * This is the desc object itself, so text set through either field is the same.
     */
    public final TextView countView; // = desc, under the name the terms dialog uses
    public final View dividerH;
    public final View dividerV;
    public final TextView title;

    /**
     * Nothing in this base assigns it, so it stays null until a subclass's setClickHandler stores
     * a listener.
     */
    protected View.OnClickListener clickHandler;

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public ProfileActionsBinding(Object bindingComponent, View root, TextView subtitleView, TextView titleView, TextView desc, View dividerH, View dividerV, TextView title) {
        super(root, 0, bindingComponent);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.desc = desc;
        this.countView = desc;
        this.dividerH = dividerH;
        this.dividerV = dividerV;
        this.title = title;
    }
}
