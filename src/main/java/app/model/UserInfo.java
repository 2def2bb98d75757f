package app.model;

import app.chat.protocol.ChatMessage;

/**
 * Voice message: the audio, where it is stored locally and its playing state.
 */
public class UserInfo extends ChatMessage {
    public String localPath;
    public boolean playing;
    public String url;
}
