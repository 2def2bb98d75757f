/*
 * Abstract data-binding base that holds four views of one layout as final fields, each set once by
 * its constructor; subclasses supply applyBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of AboutUsBinding (views in constructor order).
 */
public abstract class AboutUsBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final ImageView appIcon;
    public final TextView appName;
    public final TextView versionText;

    /**
     * Left abstract, so each subclass decides how its views get their values.
     */
    public abstract void applyBindings();

    /**
     * Arguments must follow the field order: list, icon, name, then version text.
     */
    public AboutUsBaseBinding(Object bindingComponent, View root, RecyclerView recyclerView, ImageView appIcon, TextView appName, TextView versionText) {
        super(root, 0, bindingComponent);
        this.recyclerView = recyclerView;
        this.appIcon = appIcon;
        this.appName = appName;
        this.versionText = versionText;
    }
}
