package com.lorvavan.chat.module.live;

import com.lorvavan.chat.utility.Callback;
import com.lorvavan.chat.module.live.present.ReloadEmojisConsumer;

import java.util.List;

/**
 * Passes the loaded list straight to the callback. Without a callback, the result is dropped.
 */
public final class ListResultConsumer implements aj.f_2 {
    public final Callback callback;

    public ListResultConsumer(ReloadEmojisConsumer callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) throws Exception {
        List emojiList = (List) o;
        if (callback != null) {
            callback.onResult(emojiList);
        }
    }
}
