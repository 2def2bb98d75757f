/*
 * Pairs a gift image with its count text; both references are final and set once from the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of GiftCountBinding (views in constructor order).
 */
public abstract class BaseGiftCountBinding extends ViewDataBinding {

    public final ImageView ivGift;
    /**
     * This base never writes any text to it.
     */
    public final TextView tvCount;

    public BaseGiftCountBinding(Object bindingComponent, View root, ImageView ivGift, TextView tvCount) {
        super(root, 0, bindingComponent);
        this.ivGift = ivGift;
        this.tvCount = tvCount;
    }
}
