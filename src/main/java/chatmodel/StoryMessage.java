package chatmodel;

import model.ChoiceItem;

/**
 * A story call the user missed, shown as a missed-calls card in the chat.
 */
public class StoryMessage extends ChoiceItem {
}
