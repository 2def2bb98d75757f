package app.billing.fillinfo;

/** The payer-information screen as its page's bridge (FillUserInfoJsBridge) and exit button see it. */
public interface FillUserInfoCallback {
    /** Leaves the page, unless a mandatory form is unfinished (then asks first). */
    void tryExit();
}
