package app.chat;

/**
 * One run of the warning banner of showWarningTip: shown, then hidden by its BannerHideRunnable.
 */
public final class WarningTipAnimation implements BannerOwner {
}
