/*
 * Rx consumer that passes each emitted list to a callback.
 */
package com.lorvavan.chat.module.live;

import java.util.List;

import io.reactivex.functions.Consumer;
import com.lorvavan.chat.module.live.present.EmojiListCallback;
import com.lorvavan.chat.utility.Callback;

public final class ListConsumer implements Consumer {
    public final Callback listener;

    public ListConsumer(EmojiListCallback listener) {
        this.listener = listener;
    }


    @Override
    public void accept(Object objs) throws Exception {
        // The emitted item must be a List, or the cast throws ClassCastException out of accept;
        // with a null listener the list is dropped.
        List datas = (List) objs;
        Callback listener = this.listener;
        if (listener != null) {
            listener.onResult(datas);
        }
    }
}
