// Stand-in for androidx.databinding.adapters.ViewBindingAdapter under an invented name: setBackground.
package bindingadapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Passes each setBackground call straight to the data binding library's
 * ViewBindingAdapter.setBackground, with the view and drawable unchanged.
 */
public final class ViewBindingAdapter2 {

    private ViewBindingAdapter2() {
    }

    public static void setBackground(View view, Drawable drawable) {
        ViewBindingAdapter.setBackground(view, drawable);
    }
}
