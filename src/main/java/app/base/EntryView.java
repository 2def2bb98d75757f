package app.base;

/**
 * The host of the main activity entry: it can hide the entry and hears when the entry's page was
 * dismissed.
 */
public interface EntryView extends EntryHost {
    void hide();

    void onDismissed();
}
