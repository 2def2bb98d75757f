/*
 * Receives a ReactiveSource and subscribes to it. Results go to an AutoGreetReplyConsumer built
 * from this object's greet info and text, errors go to SaveMessageErrorConsumer, and completion is
 * ignored.
 */
package com.lorvavan.chat.module.match;

import com.lorvavan.chat.protocol.nano.VCProto;
import io.reactivex.functions.Consumer;
import reactive.ReactiveSource;
import io.reactivex.internal.functions.Functions;

public final class AutoGreetSendConsumer implements Consumer {

    public final AutoGreetCallback callback;

    public final VCProto.MsgAutoGreetInfo info;

    public final String userMsg;

    /**
     * The text is kept as userMsg, which AutoGreetReplyConsumer sends with its reply request.
     */
    public AutoGreetSendConsumer(AutoGreetCallback callback, VCProto.MsgAutoGreetInfo info, String text) {
        this.callback = callback;
        this.info = info;
        this.userMsg = text;
    }

    @Override
    public void accept(Object thread) throws Exception {
        ((ReactiveSource) thread).subscribe(new AutoGreetReplyConsumer(this)
                , new SaveMessageErrorConsumer(), Functions.EMPTY_ACTION);
    }
}
