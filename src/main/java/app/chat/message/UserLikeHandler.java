package app.chat.message;

import co.weldania.core.dao.User;

import com.lorvavan.chat.module.like.LikeManager;

import app.chat.protocol.ChatMessage;
import chat.anchor.AnchorItem;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import xmpp.MessagePacket;
import anchor.AnchorStatus;

/**
 * Adds the loaded user to LikeManager as an offline item, then sets it enabled. Also maps
 * packets to chat items.
 */
public final class UserLikeHandler implements Consumer<User>, Function<MessagePacket, ChatMessage> {
    @Override
    public void accept(User user) throws Exception {
        LikeManager.getInstance().notifyItemAdded(new AnchorItem(AnchorStatus.offline, user));

        LikeManager.getInstance().setEnabled(true);
    }

    @Override
    public ChatMessage apply(MessagePacket packet) throws Exception {
        return MessageMapper.toChatMessage(packet.message);
    }
}
