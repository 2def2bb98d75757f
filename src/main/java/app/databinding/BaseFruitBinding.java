/*
 * Holds the views of a show screen built around a fruit machine and a windows view. It also holds
 * a start card with its animation view and shimmer layout, report and video icons, a spacer and a
 * label. The constructor copies its ten view arguments into final fields in order, and nothing
 * else happens here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.lorvavan.chat.module.show.view.FruitMachine;
import com.lorvavan.chat.module.show.view.WindowsView;
import com.lorvavan.chat.ui.widgets.ShimmerButtonLayout;

/**
 * Base of FragmentShowBinding (views in constructor order).
 */
public abstract class BaseFruitBinding extends ViewDataBinding {

    public final View btnAnim;
    public final CardView btnStart;
    public final FruitMachine fruit;
    public final ImageView reportButton;
    public final ImageView ivVideo;
    public final ConstraintLayout rootLayout;
    public final ShimmerButtonLayout shimmer;
    public final View space;
    public final TextView tvShow;
    public final WindowsView windows;

    /**
     * btnAnim and space are both plain Views, and ivVideo and reportButton are both ImageViews, so
     * either pair still type-checks if swapped.
     */
    public BaseFruitBinding(Object bindingComponent, View root, View btnAnim, CardView btnStart, FruitMachine fruit, ImageView reportButton, ImageView ivVideo, ConstraintLayout rootLayout, ShimmerButtonLayout shimmer, View space, TextView tvShow, WindowsView windows) {
        super(root, 0, bindingComponent);
        this.btnAnim = btnAnim;
        this.btnStart = btnStart;
        this.fruit = fruit;
        this.reportButton = reportButton;
        this.ivVideo = ivVideo;
        this.rootLayout = rootLayout;
        this.shimmer = shimmer;
        this.space = space;
        this.tvShow = tvShow;
        this.windows = windows;
    }
}
