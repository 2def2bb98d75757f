package thread;

import app.chat.thread.ChatThread;

/**
 * The video-call history row at the top of the conversation list (drawn by VideoHistoryItem,
 * which opens the call history).
 */
public class VideoHistoryThread extends ChatThread {
}
