package items;

import chatmodel.MediaMessageModel;
import sensitive.SensitiveFlags;

/**
 * A text chat message; flags is what the sensitive-word check found in it (null when unchecked).
 */
public class TextMessage extends MediaMessageModel {
    public SensitiveFlags flags;
}
