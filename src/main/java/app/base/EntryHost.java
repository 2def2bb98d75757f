package app.base;

/**
 * The host of an activity entrance icon; getMode 0 places the icon below the status bar.
 * Some hosts give the mode as getPriority; each host overrides one of the two.
 */
public interface EntryHost {
    default int getMode() {
        return getPriority();
    }

    default int getPriority() {
        return 0;
    }
}
