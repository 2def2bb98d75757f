/*
 * Exposes the views of the subscription screen as final fields: the top pager with its indicator
 * row, the sku list, close and cancel controls, the loading overlay and the buy button.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.lorvavan.chat.ui.widgets.AppearFrameLayout;

/**
 * Base of the activity_new_vip_sub layout binding: its views by the names the screens use.
 */
public abstract class VipSubBinding extends ViewDataBinding {

    public final ViewPager topPager;
    public final LinearLayout indicatorLayout;
    public final RecyclerView skuList;
    public final ImageView closeView;
    public final TextView cancelView;
    public final AppearFrameLayout loadingView;
    public final TextView buyView;

    /**
     * Stores each view as passed after handing root and bindingComponent to ViewDataBinding.
     * closeView and cancelView have different types, but cancelView and buyView are both TextView,
     * so their order is not type-checked.
     */
    public VipSubBinding(Object bindingComponent, View root, ViewPager topPager, LinearLayout indicatorLayout, RecyclerView skuList, ImageView closeView, TextView cancelView, AppearFrameLayout loadingView, TextView buyView) {
        super(root, 0, bindingComponent);
        this.topPager = topPager;
        this.indicatorLayout = indicatorLayout;
        this.skuList = skuList;
        this.closeView = closeView;
        this.cancelView = cancelView;
        this.loadingView = loadingView;
        this.buyView = buyView;
    }
}
