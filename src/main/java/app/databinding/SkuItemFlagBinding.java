/*
 * Abstract binding base for a flag strip: a LinearLayout container and three TextViews for
 * best-offer, discount and savings labels. The subclass constructor passes the views in, and each
 * is kept in a final field with no further state or binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of the skuitem_flag_view layout binding: its views by the names the screens use.
 */
public abstract class SkuItemFlagBinding extends ViewDataBinding {

    public final LinearLayout layoutFlag;
    public final TextView tvBestOffer;
    public final TextView tvDiscount;
    public final TextView tvSave;

    public SkuItemFlagBinding(Object bindingComponent, View root, LinearLayout layoutFlag, TextView tvBestOffer, TextView tvDiscount, TextView tvSave) {
        super(root, 0, bindingComponent);
        this.layoutFlag = layoutFlag;
        this.tvBestOffer = tvBestOffer;
        this.tvDiscount = tvDiscount;
        this.tvSave = tvSave;
    }
}
