/*
 * Holds a gift message row: a horizontal scroller, the gift image, two linear containers, and the
 * title and content texts, each stored by the constructor without checks.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of GiftTextBinding (views in constructor order).
 */
public abstract class GiftTextBaseBinding extends ViewDataBinding {

    public final HorizontalScrollView hsvContainer;
    public final ImageView giftImage;
    public final LinearLayout scrollContainer;
    public final LinearLayout textContainer;
    public final TextView titleText;
    public final TextView contentText;

    /**
     * scrollContainer and textContainer are both LinearLayout, and titleText and contentText are
     * both TextView, so swapped arguments compile; the order must follow the parameter list.
     */
    public GiftTextBaseBinding(Object bindingComponent, View root, HorizontalScrollView hsvContainer, ImageView giftImage, LinearLayout scrollContainer, LinearLayout textContainer, TextView titleText, TextView contentText) {
        super(root, 0, bindingComponent);
        this.hsvContainer = hsvContainer;
        this.giftImage = giftImage;
        this.scrollContainer = scrollContainer;
        this.textContainer = textContainer;
        this.titleText = titleText;
        this.contentText = contentText;
    }
}
