package chatitem;

import app.model.UserInfo;

/**
 * A voice chat message (the voice row model under the name the message menus use).
 */
public class VoiceMessage extends UserInfo {
}
