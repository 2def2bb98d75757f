package chatmodel;

import app.chat.protocol.ChatMessage;

/**
 * The "load more" row shown at the top while older history loads.
 */
public class SectionItem extends ChatMessage {
}
