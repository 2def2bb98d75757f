package com.lorvavan.chat.module.live;

import com.lorvavan.chat.utility.Callback;
import com.lorvavan.chat.module.live.present.ReloadEmojisConsumer;

import java.util.ArrayList;

public final class EmptyListErrorConsumer implements aj.f_2 {
    public final Callback callback;

    public EmptyListErrorConsumer(ReloadEmojisConsumer callback) {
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
