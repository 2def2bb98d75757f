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

    public final RecyclerView aboutUsCv;
    public final ImageView appIcon;
    public final TextView appName;
    public final TextView appVersion;

    public abstract void setActivity();

    public AboutUsBaseBinding(Object bindingComponent, View root, RecyclerView aboutUsCv, ImageView appIcon, TextView appName, TextView appVersion) {
        super(root, 0, bindingComponent);
        this.aboutUsCv = aboutUsCv;
        this.appIcon = appIcon;
        this.appName = appName;
        this.appVersion = appVersion;
    }
}
