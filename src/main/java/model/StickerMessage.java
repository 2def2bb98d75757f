package model;

import app.chat.protocol.ChatMessage;

/**
 * Sent sticker message.
 */
public class StickerMessage extends ChatMessage {
}
