/*
 * Abstract binding that adapts its layout's views to MineFragmentBinding, passing the menu list as
 * the item container and tvPayGuide as the floating view. It stores rootView, ivBg and menuList in
 * its own fields; tvPayGuide gets no field here and goes only to the superclass constructor.
 */
package databinding;

import android.view.View;

/**
 * Views of the layout the screens bind as ParaMineBinding, in constructor order.
 */
public abstract class ParaMineBinding extends MineFragmentBinding {

    public final android.view.View rootView;
    public final android.widget.ImageView ivBg;
    public final androidx.recyclerview.widget.RecyclerView menuList;

    public ParaMineBinding(Object bindingComponent, View root, android.view.View rootView, android.widget.ImageView ivBg, com.lorvavan.chat.ui.widgets.HighlightMaskView payHistoryGuide, androidx.recyclerview.widget.RecyclerView menuList, android.widget.TextView tvPayGuide) {
        super(bindingComponent, root, payHistoryGuide, menuList, tvPayGuide);
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.menuList = menuList;
    }
}
