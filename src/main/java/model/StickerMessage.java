package model;

import chatitem.EmojiMessage;

/**
 * Sent sticker message (the emoji message the send report reads).
 */
public class StickerMessage extends EmojiMessage {
}
