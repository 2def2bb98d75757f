/*
 * Marks a message type as sent, received, or neither.
 */
package app.chat.protocol;

/**
 * 消息方向
 */
public enum MessageDirection {

    DirectionSend,
    DirectionReceive,
    DirectionNone,

}
