/*
 * Abstract data-binding base that holds a header RelativeLayout, a back ImageView, title and
 * action TextViews and a RecyclerView, all non-null and assigned once. A subclass passes them
 * after the binding component and root view in the order back, list, header, title, action, which
 * differs from the field order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final TextView action;
    @NonNull
    public final ImageView back;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView title;
    public RecyclerListBinding(Object _bindingComponent, View _root
        , ImageView back, RecyclerView list, RelativeLayout header, TextView title, TextView action
    ) {
        super(_root, 0, _bindingComponent);
        this.back = back;
        this.list = list;
        this.header = header;
        this.title = title;
        this.action = action;
    }

}
