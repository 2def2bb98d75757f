package messages;

import chatmodel.PictureMessage;

/**
 * A picture message as its chat row holds it: besides the picture message, the local paths of
 * the thumbnail and the picture once resolved, and whether the row is selected.
 */
public class ChatMessage extends PictureMessage {
    public String thumbnailPath;
    public String resourcesPath;
    public boolean selected;
}
