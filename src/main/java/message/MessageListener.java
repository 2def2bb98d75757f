/*
 * A callback that receives a Message, one call per message.
 */
package message;

import co.weldania.core.dao.Message;

public interface MessageListener {
    void onMessage(Message message);
}
