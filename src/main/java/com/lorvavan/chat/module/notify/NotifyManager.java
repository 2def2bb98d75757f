package com.lorvavan.chat.module.notify;

/**
 * The session's handle on notifications: which notify prompts were shown this session, the
 * missed-call tip to show, and whether notifications are on. The notifications themselves are
 * built and shown by NotificationHelper from the app's event stream.
 */
public final class NotifyManager {
    public boolean enabled;
    public boolean hidePermissionDialog;
    public boolean requestNotifyShown;
    public int sentCount;
    public boolean likeShown;
    public boolean missCallShown;
    public String missCallText;
    public String missCallAvatarUrl;
}
