/*
 * A stream mapping step: it takes a MessageWrapper and returns whatever MessageHelper.convert
 * produces for the wrapped message.
 */
package chat.send;

import functions.ConsumerCallback;

import chatmessage.MessageHelper;

import wrapper.MessageWrapper;

public final class MessageMapper implements ConsumerCallback {
    @Override
    public final Object apply(Object obj) throws Exception {
        return MessageHelper.convert(((MessageWrapper) obj).message);
    }
}
