package app.chat.content;

import story.StoryMessage;

/**
 * The story a question-and-answer card belongs to.
 */
public class StoryQaContent extends StoryMessage {
}
