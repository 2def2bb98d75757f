/*
 * Maps a chat thread to a deferred send of the greet's userMsg text to that thread. The send runs
 * on LazyHolders.providerFour, its results are delivered on the Android main thread, and
 * MessageMapper converts them.
 */
package com.lorvavan.chat.module.match;

import app.holder.LazyHolders;
import chat.send.MessageMapper;
import chat.send.TextMessageSender;
import com.lorvavan.chat.protocol.nano.VCProto;
import io.reactivex.functions.Function;
import reactive.android.MainThreadSchedulers;
import reactive.operators.MappedSource;
import reactive.operators.ObservableCreator;
import reactive.operators.SingleObserveOnSource;

public final class AutoGreetMessageMapper implements Function {

    public final VCProto.MsgAutoGreetInfo info;

    public AutoGreetMessageMapper(VCProto.MsgAutoGreetInfo info) {
        this.info = info;
    }

    @Override
    public Object apply(Object data) throws Exception {
        co.weldania.core.dao.Thread thread = (co.weldania.core.dao.Thread) data;
        String textMessage = info.userMsg;
        TextMessageSender sender = new TextMessageSender(thread, textMessage);
        // Nothing is sent here; the TextMessageSender runs only once the returned source is
        // subscribed.
        SingleObserveOnSource source = new ObservableCreator<>(sender).subscribeOn(LazyHolders.providerFour)
                .observeOn(MainThreadSchedulers.mainThread());
        MessageMapper mapper = new MessageMapper();
        return new MappedSource<>(source, mapper);
    }
}
