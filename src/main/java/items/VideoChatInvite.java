package items;

import chatitem.VideoInviteMessage;

/**
 * The row inviting the user to a video chat with the peer (tap: start the call).
 */
public class VideoChatInvite extends VideoInviteMessage {
}
