package app.base;

/**
 * The host of an activity entrance icon; getMode 0 places the icon below the status bar.
 */
public interface EntryHost {
    int getMode();
}
