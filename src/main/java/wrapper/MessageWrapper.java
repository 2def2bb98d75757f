package wrapper;

import co.weldania.core.dao.Message;

/**
 * A message on its way out, as a send emits it: the stored message, with the send's status text
 * and error text (both empty for a plain local send).
 */
public final class MessageWrapper {
    public final String status;
    public final String error;
    public Message message;

    public MessageWrapper(String status, String error) {
        this.status = status;
        this.error = error;
    }
}
