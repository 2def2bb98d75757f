package chatmodel;

import app.chat.model.VideoCallItem;

/**
 * Video call record message.
 */
public class VideoCallMessage extends VideoCallItem {
}
