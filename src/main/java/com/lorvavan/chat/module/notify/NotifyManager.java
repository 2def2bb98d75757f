package com.lorvavan.chat.module.notify;

/**
 * The session's handle on notifications. The notifications themselves are built and shown by
 * NotificationHelper from the app's event stream.
 */
public final class NotifyManager {
}
