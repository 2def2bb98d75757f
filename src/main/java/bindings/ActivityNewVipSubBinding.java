/*
 * Adds no views or behaviour of its own; the constructor hands the root and its seven views
 * straight to VipSubBinding.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.databinding.VipSubBinding;

import com.lorvavan.chat.ui.widgets.AppearFrameLayout;

/**
 * The VIP store screen's binding type (layout activity_new_vip_sub); its views are in VipSubBinding.
 */
public abstract class ActivityNewVipSubBinding extends VipSubBinding {

    /**
     * Arguments must keep VipSubBinding's order; cancelView and buyView are both TextViews, so
     * swapping them would still compile.
     */
    public ActivityNewVipSubBinding(Object bindingComponent, View root, ViewPager topPager,
            LinearLayout indicatorLayout, RecyclerView skuList, ImageView closeView, TextView cancelView,
            AppearFrameLayout loadingView, TextView buyView) {
        super(bindingComponent, root, topPager, indicatorLayout, skuList, closeView, cancelView, loadingView, buyView);
    }
}
