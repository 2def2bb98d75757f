/*
 * Holds typed references to the views of a coin or VIP screen layout so callers reach them without
 * lookups. The constructor takes the root and each view in a fixed order and stores them in final
 * fields. It never checks for null, so a view the layout lacks stays null. The title bar is also
 * exposed as statusBarView, and both names point at one object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.lorvavan.chat.module.billing.ui.support.ShowSupportView;

/**
 * Base of CoinVipBinding (views in constructor order).
 */
public abstract class CoinVipBaseBinding extends ViewDataBinding {

    public final ImageView btnClose;
    public final TextView tvTitle;
    public final TextView tvPrice;
    public final ImageView ivIcon;
    public final FrameLayout container;
    public final ShowSupportView layoutSupport;
    public final TextView tvReward;
    public final ConstraintLayout titleBar;
    /** The same views under the names the screens use. */
    public final ConstraintLayout statusBarView;

    public CoinVipBaseBinding(Object bindingComponent, View root, ImageView btnClose, TextView tvTitle, TextView tvPrice, ImageView ivIcon, FrameLayout container, ShowSupportView layoutSupport, TextView tvReward, ConstraintLayout titleBar) {
        super(root, 0, bindingComponent);
        this.btnClose = btnClose;
        this.tvTitle = tvTitle;
        this.tvPrice = tvPrice;
        this.ivIcon = ivIcon;
        this.container = container;
        this.layoutSupport = layoutSupport;
        this.tvReward = tvReward;
        this.titleBar = titleBar;
        // This line aliases rather than copies, so anything done through statusBarView acts on the
        // same view as titleBar.
        this.statusBarView = titleBar;
    }
}
