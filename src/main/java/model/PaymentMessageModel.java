package model;

import app.chat.protocol.ChatMessage;

/**
 * A payment result notice received in chat; it is broadcast as a payment result.
 */
public class PaymentMessageModel extends ChatMessage {
}
