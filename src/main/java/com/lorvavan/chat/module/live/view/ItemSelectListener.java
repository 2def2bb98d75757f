/*
 * Declares a callback that receives the chat message a user selects.
 */
package com.lorvavan.chat.module.live.view;

import app.chat.protocol.ChatMessage;

public interface ItemSelectListener {
    void onItemSelected(ChatMessage msg);
}
