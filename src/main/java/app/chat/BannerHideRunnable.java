/*
 * Slides the banner's root view up out of sight and then, through BannerHideAnimatorListener,
 * hides the container. The run is skipped when the activity is no longer alive, so nothing
 * animates on a finished screen.
 */
package app.chat;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.SingleTextBinding;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.UIHelper;

public final class BannerHideRunnable implements Runnable {
    public final BannerOwner owner;
    public final Activity activity;
    public final SingleTextBinding binding;
    public final ViewGroup container;

    public BannerHideRunnable(BannerOwner owner, Activity activity, SingleTextBinding binding, ConstraintLayout container) {
        this.owner = owner;
        this.activity = activity;
        this.binding = binding;
        this.container = container;
    }

    @Override
    public void run() {
        if (!UIHelper.isActivityAlive(this.activity)) {
            return;
        }

        SingleTextBinding sectionBinding = this.binding;
        final ViewGroup rootLayout = this.container;
        // The negative offset moves the root 100 dp upward over 200 ms; the container only turns
        // GONE when the animation ends.
        sectionBinding.getRoot().animate().translationY(DeviceInfo.dpToPx(-100)).setDuration(200L).setListener(new BannerHideAnimatorListener(rootLayout, sectionBinding)).start();
    }
}
