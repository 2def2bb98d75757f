package jsbridge;

/** An object a page's JavaScript reaches by name; destroy() drops what it holds once its WebView goes. */
public interface JsHandler {
    void destroy();
}
