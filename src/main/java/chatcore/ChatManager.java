package chatcore;

import app.chat.message.AppContext;
import app.chat.message.MessageSender;
import app.player.CallManager;
import session.SessionManager;
import voice.VoiceRecordHandler;

/**
 * The chat services as the anchor chat footer names them; they are AppContext's.
 */
public final class ChatManager {
    private static final ChatManager instance = new ChatManager();

    private ChatManager() {
    }

    public static ChatManager getInstance() {
        return instance;
    }

    public MessageSender getMessageSender() {
        return AppContext.getInstance().getMessageSender();
    }

    public CallManager getAudioPlayer() {
        return AppContext.getInstance().getAudioPlayer();
    }

    public VoiceRecordHandler getVoiceRecorder() {
        return AppContext.getInstance().getVoiceRecorder();
    }

    /** The logged-in user now (its id is its jid). */
    public User getCurrentUser() {
        return new User(SessionManager.getCurrentJid());
    }

    public static final class User {
        public final String userId;

        User(String userId) {
            this.userId = userId;
        }
    }
}
