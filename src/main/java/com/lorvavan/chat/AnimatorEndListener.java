package com.lorvavan.chat;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Base context of the ":webview" process: App wraps the localized context in it there, and the
 * process keeps nothing but its WebView set-up.
 */
public final class AnimatorEndListener extends ContextWrapper {

    public AnimatorEndListener(Context base) {
        super(base);
    }
}
