package app.chat.message;

import co.weldania.core.dao.User;

import com.lorvavan.chat.module.like.LikeManager;

import app.chat.protocol.ChatMessage;
import chat.anchor.AnchorItem;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import xmpp.MessagePacket;
import xmpp.PresenceType;

/**
 * Adds the loaded user to LikeManager as an offline item, then sets the changed flag. Also maps
 * packets to chat items.
 */
public final class UserLikeHandler implements Consumer<User>, Function<MessagePacket, ChatMessage> {
    @Override
    public void accept(User user) throws Exception {
        LikeManager.getInstance().addItem(new AnchorItem(PresenceType.offline, user));

        LikeManager.getInstance().setChanged(true);
    }

    @Override
    public ChatMessage apply(MessagePacket packet) throws Exception {
        return MessageMapper.toChatMessage(packet.message);
    }
}
