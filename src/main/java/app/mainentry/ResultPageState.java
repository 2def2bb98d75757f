package app.mainentry;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.databinding.ViewDataBinding;

/**
 * The page the entry opens: the target url and title and the container it shows in, and the
 * status page's binding while one is shown.
 */
public final class ResultPageState {

    public MainEntryPresenter presenter;
    public ViewDataBinding binding;
    public String url;
    public ViewGroup container;
    public String title;

    /** Records the page the entry will open. */
    public void reportOpen(String url, ViewGroup container, String title) {
        this.url = url;
        this.container = container;
        this.title = title;
    }

    /** Removes the shown status page, if any. */
    public void close() {
        ViewDataBinding page = binding;
        binding = null;
        if (page == null) {
            return;
        }
        View root = page.getRoot();
        ViewParent parent = root.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(root);
        }
        if (presenter != null) {
            presenter.refreshVisibility();
        }
    }

    /** Fades the shown status page out, then removes it. */
    public void closeWithAnimation() {
        ViewDataBinding page = binding;
        if (page == null) {
            return;
        }
        page.getRoot().animate().alpha(0f).setDuration(300L).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                close();
            }
        }).start();
    }
}
