package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout the screens bind as ParaMineBinding, in constructor order.
 */
public abstract class ParaMineBinding extends ViewDataBinding {

    public final android.view.View rootView;
    public final android.widget.ImageView ivBg;
    public final com.lorvavan.chat.ui.widgets.HighlightMaskView payHistoryGuide;
    public final androidx.recyclerview.widget.RecyclerView menuList;

    public ParaMineBinding(Object bindingComponent, View root, android.view.View rootView, android.widget.ImageView ivBg, com.lorvavan.chat.ui.widgets.HighlightMaskView payHistoryGuide, androidx.recyclerview.widget.RecyclerView menuList) {
        super(root, 0, bindingComponent);
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.payHistoryGuide = payHistoryGuide;
        this.menuList = menuList;
    }
}
