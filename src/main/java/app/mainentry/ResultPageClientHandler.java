package app.mainentry;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.WebPageBinding;
import web.PageViewClient;

/**
 * The result page overlay is added hidden; it is shown once its page has loaded, and shows the
 * error view when the page fails to load.
 */
public final class ResultPageClientHandler implements PageViewClient.Listener {

    public final Activity activity;
    public final ViewGroup mask;
    public final WebPageBinding binding;
    public final ResultPageHelper helper;

    public ResultPageClientHandler(Activity activity, ViewGroup mask, WebPageBinding binding, ResultPageHelper helper) {
        this.activity = activity;
        this.mask = mask;
        this.binding = binding;
        this.helper = helper;
    }

    @Override
    public void onPageStarted(String url) {
        binding.errorView.setVisibility(View.GONE);
    }

    @Override
    public void onPageFinished(String url) {
        if (helper.binding != binding || activity.isFinishing()) {
            return;
        }
        binding.getRoot().setVisibility(View.VISIBLE);
        if (helper.closeCallback != null) {
            helper.closeCallback.presenter.refreshVisibility();
        }
    }

    @Override
    public void onLoadError() {
        binding.progressBar.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.VISIBLE);
    }
}
