/*
 * Receives the id produced for an incoming message event and acts on the call it describes. It
 * reads the caller's step and identify name when the mapped message is a VideoCallMessage with
 * localId 1 and a VideoCallContent sender. Otherwise the defaults "UnKnown Id" and -1 remain. A
 * rejected event is then recorded through createCallMessage with type 5; any other event opens a
 * call through owner.startLive.
 */
package com.lorvavan.chat.module.home;

import callcontent.VideoCallContent;
import events.MessageEvent;
import chatmodel.VideoCallMessage;
import app.chat.protocol.ChatMessage;
import message.MessageListener;
import app.chat.message.MessageMapper;

public final class MessageIdConsumer implements aj.f_2 {
    public final MessageEvent message;
    public final boolean rejected;
    public final CallHistoryRecorder owner;

    public MessageIdConsumer(final CallHistoryRecorder owner, final MessageEvent e, final boolean rejected) {
        this.owner = owner;
        this.message = e;
        this.rejected = rejected;
    }

    @Override
    public void accept(final Object o) {
        final MessageEvent event = this.message;
        final boolean rejected = this.rejected;
        final String id = (String) o;

        final CallHistoryRecorder owner = this.owner;

        String callerName = "UnKnown Id";
        int callerVideoPrice = -1;

        // The empty catch keeps a mapping failure from reaching the caller. The finally block then
        // acts on whatever values were read before the failure.
        try {
            ChatMessage chatMessage = MessageMapper.toChatMessage(event.message);
            if (chatMessage instanceof VideoCallMessage && chatMessage.localId == 1L) {
                MessageListener sender = chatMessage.sender;
                if (sender instanceof VideoCallContent) {
                    // The content's step is passed on as the caller's video price.
                    callerVideoPrice = ((VideoCallContent) sender).step;
                    callerName = ((VideoCallContent) sender).identifyName;
                }
            }
        } catch (Exception e) {
        } finally {
            if (rejected) {
                CallHistoryRecorder.createCallMessage(5, callerVideoPrice, id, callerName);
            } else {
                owner.startLive(callerVideoPrice, id, callerName);
            }
        }
    }
}
