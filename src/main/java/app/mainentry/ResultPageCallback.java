package app.mainentry;

/**
 * Tells the presenter (and through it the entry's host) that the result page was dismissed.
 */
public final class ResultPageCallback implements WebViewUtils.DismissListener {

    public final MainEntryPresenter presenter;

    public ResultPageCallback(MainEntryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDismiss() {
        presenter.onDismiss();
    }
}
