/*
 * Marks a chat thread as ordinary or system; ChatThread defaults to Normal.
 */
package app.chat.thread;

public enum ThreadType {
    Normal,
    System;

    private ThreadType() {
    }
}
