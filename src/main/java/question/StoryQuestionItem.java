package question;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;

import items.TextMessage;

/**
 * A received story message that asks the user a question (the choices come with its
 * TextMessageSource). Once answered, its stored message keeps "answered" in the metadata.
 */
public class StoryQuestionItem extends TextMessage {

    public boolean isAnswered() {
        Message message = getMessage();
        Object answered = message == null ? null : message.valueForKey("answered");
        return answered != null && Boolean.parseBoolean(String.valueOf(answered));
    }

    public void setAnswered() {
        Message message = getMessage();
        if (message != null) {
            message.setValueForKey(true, "answered");
            DaoCore.updateEntity(message);
        }
    }
}
