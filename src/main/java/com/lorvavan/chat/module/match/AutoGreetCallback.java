/*
 * Receives the greeting list for one auto-greet task, picks one entry at random and sends it to
 * the task's user. A chat thread is created for that user id and its result is mapped with the
 * chosen greeting. Success and failure then go to the two consumers. Nothing happens when the list
 * is null or empty.
 */
package com.lorvavan.chat.module.match;

import messaging.MessagingCore;
import app.chat.message.MessageSender;
import com.lorvavan.chat.protocol.nano.VCProto;
import logging.LogUtil;

import java.util.Random;

public final class AutoGreetCallback implements AutoGreetManager.GreetInfosListener {

    /**
     * Task whose userId is the recipient; AutoGreetSendConsumer also receives this callback.
     */
    public final AutoGreetTask task;

    public AutoGreetCallback(AutoGreetTask task) {
        this.task = task;
    }

    public final void onGreetInfosLoaded(VCProto.MsgAutoGreetInfo[] infos) {
        // A null or empty list means no greeting; nextInt would throw on a bound of zero.
        if (infos != null && infos.length != 0) {
            // The index is uniform in 0..length-1, so 3 entries give 0, 1 or 2.
            final int randomIndex = new Random().nextInt(infos.length);
            final VCProto.MsgAutoGreetInfo targetInfo = infos[randomIndex];
            LogUtil.logDebug("\u968f\u673a\u5230\u6d88\u606f\u7d22\u5f15 randomIndex = " + randomIndex + " , \u6d88\u606f\u4e3a:"
                    + targetInfo);
            String userId = task.userId;
            MessagingCore.getInstance().getThreadHandler();
            kj.j_2 subscribed = MessageSender.createThread(userId).d(uj.a_2.c);
            xi.b_2 mainThread = xi.a_2.a();
            kj.i_2 observed = new kj.i_2<>(subscribed, mainThread);
            AutoGreetMessageMapper mapper = new AutoGreetMessageMapper(targetInfo);
            vi.w_2 mapped = new kj.h_2<>(observed, mapper);
            AutoGreetSendConsumer onSent = new AutoGreetSendConsumer(this, targetInfo, userId);
            SaveMessageErrorLogConsumer onError = new SaveMessageErrorLogConsumer();
            // Success goes to AutoGreetSendConsumer with the chosen info and user id, and errors go to
            // SaveMessageErrorLogConsumer.
            mapped.a(new ej.g_2<>(onSent, onError));
        }
    }

}
