/*
 * Maps every ManagerMessage to ManagerMessageHolder, the one binder registered for it, without
 * looking at the message.
 */
package app.chat.viewtype;

import chatitem.ManagerMessageHolder;
import message.ManagerMessage;
import multitype.ItemTypeResolver;

public final class PollMessageViewType implements ItemTypeResolver {

    @Override
    public final Class resolveClass(Object id) {
        ManagerMessage messageModel = (ManagerMessage) id;
        return ManagerMessageHolder.class;
    }
}
