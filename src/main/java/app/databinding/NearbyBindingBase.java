/*
 * Holds the views of the nearby screen as final fields set once in the constructor. These are a
 * rounded avatar, content and nearby ConstraintLayouts, a tips text, a title and a location text,
 * plus a Space for the status bar. This base observes no data, so it holds only the views a
 * subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Base of NearbyBinding (views in constructor order).
 */
public abstract class NearbyBindingBase extends ViewDataBinding {

    public final RoundedImageView avatarView;
    public final ConstraintLayout contentContainer;
    public final ConstraintLayout nearbyContainer;
    public final TextView nearbyTips;
    /**
     * A Space draws nothing, so this field is only there to take up height at the top of the
     * layout.
     */
    public final Space statusBarView;
    public final TextView title;
    public final TextView locationView;

    public NearbyBindingBase(Object bindingComponent, View root, RoundedImageView avatarView, ConstraintLayout contentContainer, ConstraintLayout nearbyContainer, TextView nearbyTips, Space statusBarView, TextView title, TextView locationView) {
        super(root, 0, bindingComponent);
        this.avatarView = avatarView;
        this.contentContainer = contentContainer;
        this.nearbyContainer = nearbyContainer;
        this.nearbyTips = nearbyTips;
        this.statusBarView = statusBarView;
        this.title = title;
        this.locationView = locationView;
    }
}
