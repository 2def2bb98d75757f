package callcontent;

import co.weldania.core.dao.Message;

import message.MessageListener;

/**
 * What a stored video call record (type 12) says about the call: the caller's price step and
 * identify name, read from the message's metadata ("step", "identify_name").
 */
public class VideoCallContent implements MessageListener {
    public int step;
    public String identifyName;

    @Override
    public void onMessage(Message message) {
        Object value = message.valueForKey("step");
        step = value == null ? 0 : Integer.parseInt(String.valueOf(value));
        Object name = message.valueForKey("identify_name");
        identifyName = name == null ? null : String.valueOf(name);
    }
}
