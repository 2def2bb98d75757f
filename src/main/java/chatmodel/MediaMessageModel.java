package chatmodel;

import app.chat.protocol.ChatMessage;
import model.TranslationState;

/**
 * Text (and text-like) chat message: its content, where it came from, its downloads and the state
 * of its translation.
 */
public class MediaMessageModel extends ChatMessage {
    public String content;
    public String text;
    public String fromJid;
    public String fromType;
    public boolean autoReply;
    public download.DownloadInfo download;
    public download.DownloadInfo downloadInfo;
    public textfilter.DownloadInfo filterResult;
    public String translation;
    public String translatedText;
    public TranslationState translateState;
    public TranslationState translationState;
    public TranslationState state;
    public TranslationResult translationResult;

    /** The translator's answer for this message. */
    public static class TranslationResult {
        public String text;
        public boolean success;

        public boolean isSuccess() {
            return success;
        }
    }
}
