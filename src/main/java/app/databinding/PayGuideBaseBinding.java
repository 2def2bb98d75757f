package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of PayGuideBinding (views in constructor order).
 */
public abstract class PayGuideBaseBinding extends ViewDataBinding {

    public final RecyclerView recycleView;
    public final TextView tvPayGuide;
    public final FrameLayout viewPayGuide;

    public PayGuideBaseBinding(Object bindingComponent, View root, RecyclerView recycleView, TextView tvPayGuide, FrameLayout viewPayGuide) {
        super(root, 0, bindingComponent);
        this.recycleView = recycleView;
        this.tvPayGuide = tvPayGuide;
        this.viewPayGuide = viewPayGuide;
    }
}
