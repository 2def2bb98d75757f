package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;

/**
 * Base of the fix_image_item layout binding: its views by the names the screens use.
 */
public abstract class FixImageBinding extends ViewDataBinding {

    public final ImageView button;

    /** Layout variable mode; set it through the setter, which schedules a rebind. */
    public int mode;

    public void setMode(int mode) {
        this.mode = mode;
        requestRebind();
    }

    /** Layout variable selectable; set it through the setter, which schedules a rebind. */
    public boolean selectable;

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        requestRebind();
    }
    /** Layout variable 56. */
    public Integer item;

    public FixImageBinding(Object bindingComponent, View root, ImageView button) {
        super(root, 0, bindingComponent);
        this.button = button;
    }
}
