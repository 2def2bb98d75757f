/*
 * Lists a message's send states; ChatMessage starts at Nil.
 */
package app.chat.protocol;

/**
 * 消息的发送状态枚举
 */
public enum SendStatus {
    Nil,
    Sending,
    SendFailed,
    SendSuccess,
    SendUserRead,
    ReceiveSuccess,
}
