package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {

    public final ImageView icon;
    public final RecyclerView list;
    public final TextView title;

    public ListHeaderBinding(Object bindingComponent, View root, ImageView icon, RecyclerView list, TextView title) {
        super(root, 0, bindingComponent);

        this.icon = icon;
        this.list = list;
        this.title = title;
    }
}
