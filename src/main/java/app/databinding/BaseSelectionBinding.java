/*
 * Holds the views of a selection bar: two buttons, a top layout, a selection list, a loading
 * indicator, a container, a count text and a title. confirmButton and headerView are not extra
 * views but second names for firstButton and layoutTop. A click handler slot is kept for a
 * subclass, and no setter is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.lorvavan.chat.ui.widgets.onerecycler.OneRecyclerView;

/**
 * Base of SelectionBarBinding (views in constructor order).
 */
public abstract class BaseSelectionBinding extends ViewDataBinding {

    public final Button firstButton;
    public final Button confirmButton; // = firstButton, under the name the screens use
    public final Button secondButton;
    public final ConstraintLayout layoutTop;
    public final ConstraintLayout headerView; // = layoutTop, under the name the screens use
    public final OneRecyclerView selectionList;
    public final ProgressBar loadingView;
    public final LinearLayout container;
    public final TextView countText;
    public final TextView title;

    /**
     * Protected and never assigned in this base, so it stays null unless a subclass sets it.
     */
    protected View.OnClickListener clickHandler;

    public BaseSelectionBinding(Object bindingComponent, View root, Button firstButton, Button secondButton, ConstraintLayout layoutTop, OneRecyclerView selectionList, ProgressBar loadingView, LinearLayout container, TextView countText, TextView title) {
        super(root, 0, bindingComponent);
        this.firstButton = firstButton;
        // Copies the reference just stored, so both names point to one button; the same holds for
        // headerView and layoutTop below.
        this.confirmButton = this.firstButton;
        this.secondButton = secondButton;
        this.layoutTop = layoutTop;
        this.headerView = this.layoutTop;
        this.selectionList = selectionList;
        this.loadingView = loadingView;
        this.container = container;
        this.countText = countText;
        this.title = title;
    }
}
