package core;

/** A finished upload: the url the stored file is served from. */
public class UploadResult {

    public final String url;

    public UploadResult(String url) {
        this.url = url;
    }
}
