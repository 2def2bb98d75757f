package items;

import chatmodel.MessageModel;

/**
 * Short video message; a private one is locked until unlocked for unlockPrice. The list shows it
 * with the private short video rows (MessageModel).
 */
public class VideoMessage extends MessageModel {
}
