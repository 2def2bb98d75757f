package results;

/**
 * The result a callback.ResultCallback is handed on success; its readers take it as a whole.
 */
public class CallResult {
}
