/*
 * Abstract binding base that keeps a RecyclerView and a title TextView passed from the subclass
 * constructor, exposed as public final fields for screens to reach.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of TitleRecyclerBinding (views in constructor order).
 */
public abstract class TitleRecyclerBase extends ViewDataBinding {

    public final RecyclerView rv;
    public final TextView tvTitle;

    public TitleRecyclerBase(Object bindingComponent, View root, RecyclerView rv, TextView tvTitle) {
        super(root, 0, bindingComponent);
        this.rv = rv;
        this.tvTitle = tvTitle;
    }
}
