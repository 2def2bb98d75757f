/*
 * Mirrors page-load progress onto the activity's progress bar, reading the activity's binding on
 * every call.
 */
package pager;

import com.lorvavan.chat.module.activities.pages.ActivityPageActivity;

import app.databinding.BaseGameBinding;
import web.ProgressCallback;

public final class PagerProgressBinder implements ProgressCallback {
    public final ActivityPageActivity activity;

    public PagerProgressBinder(ActivityPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setProgressValue(int progress) {
        int counter = ActivityPageActivity.counter;
        // The binding is cast to BaseGameBinding. While it is null, progress and visibility
        // updates are dropped rather than queued.
        BaseGameBinding baseGameBinding = (BaseGameBinding) this.activity.binding;
        if (baseGameBinding == null) {
            return;
        }
        baseGameBinding.progressBar.setProgress(progress);
    }

    @Override
    public final void setProgressVisibility(int visibility) {
        int counter = ActivityPageActivity.counter;
        BaseGameBinding baseGameBinding = (BaseGameBinding) this.activity.binding;
        if (baseGameBinding == null) {
            return;
        }
        // visibility is a View constant such as View.VISIBLE or View.GONE, passed through
        // unchanged.
        baseGameBinding.progressBar.setVisibility(visibility);
    }
}
