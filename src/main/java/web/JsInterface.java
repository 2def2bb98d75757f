package web;

/**
 * An object a page's script calls into; destroy() cuts it off from its screen.
 */
public interface JsInterface {
    void destroy();
}
