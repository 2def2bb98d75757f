package items;

import chatmodel.InviteMessage;

/**
 * A video chat invitation received from the peer (tap: start the call).
 */
public class ReceivedVideoInvite extends InviteMessage {
}
