package response;

/** Why a page failed to load: the WebView's error code and description, and the page's url. */
public final class ErrorResponse {
    public final int errorCode;
    public final String description;
    public final String url;

    public ErrorResponse(int errorCode, String description, String url) {
        this.errorCode = errorCode;
        this.description = description;
        this.url = url;
    }
}
