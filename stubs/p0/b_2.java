// Stand-in for androidx.databinding.adapters.ViewBindingAdapter under its shortened name.
package p0;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

public final class b_2 {

    private b_2() {
    }

    public static void setBackground(View view, Drawable drawable) {
        ViewBindingAdapter.setBackground(view, drawable);
    }
}
