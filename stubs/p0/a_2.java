// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter under its shortened name: a = setText.
package p0;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class a_2 {

    private a_2() {
    }

    public static void a(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
