/*
 * Chooses the binder for an InviteMessage: SenderInviteAdapter only when its type is
 * SentInviteVideoChat, and ReceiverInviteAdapter for any other type. The cast throws for other
 * classes.
 */
package app.chat.viewtype;

import app.chat.protocol.MessageType;
import chat.invite.ReceiverInviteAdapter;
import chat.invite.SenderInviteAdapter;
import chatmodel.InviteMessage;
import multitype.ItemTypeResolver;

public final class InviteVideoChatMessageViewType implements ItemTypeResolver {

    @Override
    public final Class resolveClass(Object id) {
        InviteMessage inviteMessage2 = (InviteMessage) id;
        return inviteMessage2.type == MessageType.SentInviteVideoChat ? SenderInviteAdapter.class : ReceiverInviteAdapter.class;
    }
}
