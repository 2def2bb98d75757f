/*
 * Host actions that PagerJsBridge forwards from the page's JavaScript calls.
 */
package pager;

public interface PagerCallback {
    void close();

    void enterEventDetails(String str);

    void jumpMain();

    void jumpOnlineUser();

    void jumpPersonDetail(String str);

    void onEventLogged();

    void onLoadError();
}
