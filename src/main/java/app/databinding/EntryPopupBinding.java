package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;

/**
 * Base of the layout_main_entry_first_show layout binding: its views by the names the screens use.
 */
public abstract class EntryPopupBinding extends ViewDataBinding {

    public final ImageView imageView;

    public EntryPopupBinding(Object bindingComponent, View root, ImageView imageView) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }
}
