package messages;

import app.chat.protocol.ChatMessage;

/**
 * The server's message that a payment went through; it is handed to the payment broadcast.
 */
public class BillingMessage extends ChatMessage {
}
