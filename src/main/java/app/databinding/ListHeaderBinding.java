/*
 * Holds one layout's icon, list and title as final fields, and gives each of them a second name
 * for the same object.
 */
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
    /** The same views under the names the screens use. */
    public final RecyclerView recyclerView;
    public final ImageView ivClose;
    public final TextView tvLearnMore;

    public ListHeaderBinding(Object bindingComponent, View root, ImageView icon, RecyclerView list, TextView title) {
        super(root, 0, bindingComponent);

        this.icon = icon;
        this.list = list;
        this.title = title;
        // The aliases cross names: ivClose is the icon view and tvLearnMore is the title view, so
        // text or clicks set through one name land on the other.
        this.recyclerView = list;
        this.ivClose = icon;
        this.tvLearnMore = title;
    }
}
