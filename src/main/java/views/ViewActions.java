package views;

import android.view.View;

/**
 * Actions handed a view to work on.
 */
public final class ViewActions {

    public interface ViewCallback {
        void bind(View view);
    }
}
