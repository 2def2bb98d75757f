package message;

import co.weldania.core.types.AnchorVideoInfo;

import chatmodel.MessageModel;
import sender.VideoMessageHelper;

/**
 * Opens a paid private video message in the player.
 */
public final class MessageVideoHelper {
    private MessageVideoHelper() {
    }

    public static AnchorVideoInfo toVideoInfo(MessageModel message) {
        return VideoMessageHelper.toAnchorVideoInfo(message);
    }
}
