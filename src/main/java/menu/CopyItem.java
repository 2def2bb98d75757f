/*
 * A long-press menu entry that puts its fixed content string on the clipboard as plain text,
 * labelled with the entry's title.
 */
package menu;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.chat.protocol.ChatMessage;

/**
 * Copies the message's content (its text, or its downloaded file's path) to the clipboard.
 */
public final class CopyItem extends MessageMenuItem {
    public final String content;

    public CopyItem(String title, String content) {
        super(title);
        this.content = content;
    }

    @Override
    public void onSelected(Activity activity, ChatMessage message) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // The clip comes from the content given at construction, so the message passed in is
            // never read; with no clipboard service nothing is copied.
            clipboard.setPrimaryClip(ClipData.newPlainText(title, content));
        }
    }
}
