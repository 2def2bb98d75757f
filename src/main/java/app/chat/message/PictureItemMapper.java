/*
 * Maps a packet to a chat item so an Rx stream of packets can feed the chat list.
 */
package app.chat.message;

import app.chat.protocol.ChatMessage;
import io.reactivex.functions.Function;
import xmpp.MessagePacket;

/**
 * Maps a packet's message through MessageMapper.toChatMessage, nothing else.
 */
public final class PictureItemMapper implements Function<MessagePacket, ChatMessage> {
    @Override
    public ChatMessage apply(MessagePacket packet) throws Exception {
        // For a stored type 2 message this gives a picture item with its image fields filled.
        return MessageMapper.toChatMessage(packet.message);
    }
}
