package holder;

/**
 * Holds the process's client object (set by App: one for the main process, one for the ":webview"
 * process).
 */
public final class ClientHolder {
    public static Object client;
}
