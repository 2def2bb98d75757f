package app.mainentry;

/**
 * Once the result page is closed, the entry's visibility is decided again for the current tab.
 */
public final class ResultPageCloseCallback {

    public final MainEntryPresenter presenter;

    public ResultPageCloseCallback(MainEntryPresenter presenter) {
        this.presenter = presenter;
    }

    public void onClosed() {
        presenter.refreshVisibility();
    }
}
