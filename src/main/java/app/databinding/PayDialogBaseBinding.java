/*
 * Holds the views of the pay dialog as final fields set once in the constructor. These are a pager
 * with its indicator row, a subscription item list, close and subscribe buttons, two texts and a
 * loading animation. No data is observed here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvavan.chat.ui.widgets.AppearLottieAnimationView;
import com.lorvavan.chat.ui.widgets.animtebtn.BasicButtonLayout;
import com.lorvavan.chat.ui.widgets.rtlviewpager.RtlViewPager;

/**
 * Base of PayDialogBinding (views in constructor order).
 */
public abstract class PayDialogBaseBinding extends ViewDataBinding {

    public final LinearLayout ciIndicator;
    /**
     * Typed as a BasicButtonLayout, not an ImageView, despite its name.
     */
    public final BasicButtonLayout ivClose;
    /**
     * This is a Lottie view, not an Android ProgressBar, so ProgressBar methods do not apply to
     * it.
     */
    public final AppearLottieAnimationView progressBar;
    public final BasicButtonLayout realSub;
    public final TextView sp3;
    public final RecyclerView subItem;
    public final RtlViewPager viewPager;
    public final TextView vipNotify;

    public PayDialogBaseBinding(Object bindingComponent, View root, LinearLayout ciIndicator, BasicButtonLayout ivClose, AppearLottieAnimationView progressBar, BasicButtonLayout realSub, TextView sp3, RecyclerView subItem, RtlViewPager viewPager, TextView vipNotify) {
        super(root, 0, bindingComponent);
        this.ciIndicator = ciIndicator;
        this.ivClose = ivClose;
        this.progressBar = progressBar;
        this.realSub = realSub;
        this.sp3 = sp3;
        this.subItem = subItem;
        this.viewPager = viewPager;
        this.vipNotify = vipNotify;
    }
}
