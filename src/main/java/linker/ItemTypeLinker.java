package linker;

import com.drakeet.multitype.Linker;

import app.chat.protocol.MessageType;
import chatmodel.MediaMessageModel;

/**
 * Picks the binder of a live-chat text message: 0 (SentTextItemBinder) for the user's own
 * message, 1 (ReceivedTextItemBinder) for the peer's.
 */
public final class ItemTypeLinker implements Linker<MediaMessageModel> {

    @Override
    public int index(int position, MediaMessageModel item) {
        return item.type == MessageType.SentText ? 0 : 1;
    }
}
