// Stand-in for androidx.databinding.adapters.ViewBindingAdapter under an invented name: setBackground.
package adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

public final class BackgroundBindingAdapter {

    private BackgroundBindingAdapter() {
    }

    public static void setBackground(View view, Drawable drawable) {
        ViewBindingAdapter.setBackground(view, drawable);
    }
}
