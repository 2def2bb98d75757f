/*
 * Abstract data-binding base that keeps an ImageView icon and three TextViews (title, subtitle and
 * hint). Each is non-null and fixed once a subclass passes them after the binding component and
 * root view, in the order icon, title, subtitle, hint.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView hint;
    @NonNull
    public final TextView title;
    public ThreeTextBinding2(Object _bindingComponent, View _root
        , ImageView icon, TextView title, TextView subtitle, TextView hint
    ) {
        super(_root, 0, _bindingComponent);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
    }

}
