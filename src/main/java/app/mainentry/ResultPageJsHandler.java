/*
 * Answers the result page's JS bridge calls by posting each action to the UI thread with
 * runOnUiThread, so views and screens are touched there whatever thread the call came on. close
 * and jumpMain both go through helper.close, which removes the overlay, records the page as shown
 * and notifies the presenter. jumpOnlineUser is the same as jumpMain. onEventLogged does nothing.
 */
package app.mainentry;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavan.chat.module.activities.pages.ActivityPageActivity;
import com.lorvavan.chat.module.home.HomeActivity;
import com.lorvavan.chat.module.mine.UserDetailActivity;

import app.analytics.AnalyticsEvents;
import app.databinding.WebPageBinding;
import pager.PagerCallback;

/**
 * The result page's JS calls, as the activity page answers them: close the overlay, open an
 * event's page or a user's profile, or go to the main screen.
 */
public final class ResultPageJsHandler implements PagerCallback {

    public final Activity activity;
    public final ViewGroup view;
    public final WebPageBinding binding;
    public final ResultPageHelper helper;

    public ResultPageJsHandler(Activity activity, ViewGroup view, WebPageBinding binding, ResultPageHelper helper) {
        this.activity = activity;
        this.view = view;
        this.binding = binding;
        this.helper = helper;
    }

    @Override
    public void close() {
        // helper::close takes no argument, so it is posted as the Runnable itself.
        activity.runOnUiThread(helper::close);
    }

    @Override
    public void enterEventDetails(String eventUrl) {
        activity.runOnUiThread(() -> {
            // The event url goes into the new screen's intent under the target_url extra. The
            // overlay stays open behind it.
            Intent intent = new Intent(activity, ActivityPageActivity.class);
            intent.putExtra("target_url", eventUrl);
            activity.startActivity(intent);
        });
    }

    @Override
    public void jumpMain() {
        activity.runOnUiThread(() -> {
            // The overlay is closed before the home screen starts, so the page is destroyed and
            // marked shown first.
            helper.close();
            HomeActivity.start(activity);
        });
    }

    @Override
    public void jumpOnlineUser() {
        jumpMain();
    }

    @Override
    public void jumpPersonDetail(String userId) {
        activity.runOnUiThread(() -> {
            // The profile click is tracked before the profile screen opens. The fixed labels
            // activity_page and activity_list and -1 go along with the user id.
            AnalyticsEvents.trackActivityPageProfileClick(userId);
            UserDetailActivity.launch(activity, userId, "activity_page", "activity_list", -1);
        });
    }

    /**
     * A logged event needs no change in the page's views.
     */
    @Override
    public void onEventLogged() {
    }

    @Override
    public void onLoadError() {
        activity.runOnUiThread(() -> {
            // Hides the progress bar and shows the error view, matching the page client's own
            // load-error handling.
            binding.progressBar.setVisibility(View.GONE);
            binding.errorView.setVisibility(View.VISIBLE);
        });
    }
}
