package app.chat;

/**
 * Marks the warning banner run that a BannerHideRunnable belongs to.
 */
public interface BannerOwner {
}
