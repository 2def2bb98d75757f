package story;

import co.weldania.core.dao.Message;

import message.MessageListener;

/**
 * The story a chat message answers: its id and name, read from the message's metadata
 * ("story_id", "story_name").
 */
public class StoryMessage implements MessageListener {
    public int storyId;
    public String storyName;

    @Override
    public void onMessage(Message message) {
        Object id = message.valueForKey("story_id");
        storyId = id == null ? 0 : Integer.parseInt(String.valueOf(id));
        Object name = message.valueForKey("story_name");
        storyName = name == null ? null : String.valueOf(name);
    }
}
