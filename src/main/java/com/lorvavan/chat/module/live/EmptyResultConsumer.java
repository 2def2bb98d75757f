package com.lorvavan.chat.module.live;

import com.lorvavan.chat.utility.Callback;
import com.lorvavan.chat.module.live.present.EmojiListCallback;

import java.util.ArrayList;

/**
 * When the call fails, the callback receives an empty emoji list instead of the error.
 */
public final class EmptyResultConsumer implements aj.f_2 {
    public final Callback callback;

    public EmptyResultConsumer(EmojiListCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        ArrayList emojiList = new ArrayList<>();
        if (callback != null) {
            callback.onResult(emojiList);
        }
    }
}
