/*
 * Adds text plus image, file and thumbnail URLs to a chat message.
 */
package app.chat.protocol;

public class MessageExtra extends ChatMessage{

    public String text = null;
    public String imageUrl = null;
    public String fileUrl = null;
    public String thumbnailUrl = null;


}
