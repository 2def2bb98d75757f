package app.chat.message;

import app.chat.thread.ChatThread;
import app.download.ResourceCache;
import app.player.CallManager;

import message.ThreadRepository;

import voice.VoiceRecordHandler;

/**
 * The chat module's shared state: the conversation on screen (currentThread/chatThread), whether
 * the app is in the foreground or paused, the live call and random chat, and the chat services
 * (message listeners, sender, resource cache, voice recording and playback), each created once
 * on first use. The getters come in the several names the callers use.
 */
public final class AppContext {

    private static volatile AppContext instance;

    /** The conversation shown by the chat screen, null when none is open. */
    public ChatThread currentThread;
    public ChatThread chatThread;
    public Object currentChat;
    /** The chat target of the video call in progress. */
    public Object chatTarget;
    /** The call presenter listening for chat while a call screen is up; cleared when it closes. */
    public Object currentCallback;
    public Object randomChatInfo;
    public Object activeCall;

    public boolean paused;
    public boolean inForeground;
    /** True while the home screen shows a tab other than messages. */
    public boolean notMessageTab;

    public ResourceCache resourceCache;

    /** Maps stored messages to chat items; created by the first chat screen that needs it. */
    public ChatItemMapper chatItemMapper;

    private MessageListenerHub messageHub;
    private MessageSender messageSender;
    private ThreadRepository threadRepository;
    private VoiceRecordHandler voiceRecordHandler;
    private CallManager callManager;

    private AppContext() {
    }

    public static AppContext getInstance() {
        if (instance == null) {
            synchronized (AppContext.class) {
                if (instance == null) {
                    instance = new AppContext();
                }
            }
        }
        return instance;
    }

    /**
     * Whether thread is the conversation on screen right now: the chat screen's (open and not
     * paused), or the chat of the call page in progress (chatTarget, which its presenter sets).
     */
    public boolean isActiveThread(co.weldania.core.dao.Thread thread) {
        return thread != null && (shows(chatTarget, thread) || !paused && shows(currentThread, thread));
    }

    private static boolean shows(Object holder, co.weldania.core.dao.Thread thread) {
        co.weldania.core.dao.Thread shown = holder instanceof ChatThread ? ((ChatThread) holder).getThread() : null;
        return shown != null && (shown == thread || shown.equals(thread));
    }

    /** The listeners told of received messages. */
    public synchronized MessageListenerHub getMessageHub() {
        if (messageHub == null) {
            messageHub = new MessageListenerHub();
        }
        return messageHub;
    }

    public MessageListenerHub getListenerRegistry() {
        return getMessageHub();
    }

    public MessageListenerHub getChatListeners() {
        return getMessageHub();
    }

    public MessageListenerHub getCallbacks() {
        return getRegistry();
    }

    /** The service the call screen loads the peer's profile from. */
    public app.net.DataSourceHolder.UserService getProfileService() {
        return app.net.DataSourceHolder.getUserService();
    }

    public MessageListenerHub getRegistry() {
        return getMessageHub();
    }

    public synchronized MessageSender getMessageSender() {
        if (messageSender == null) {
            messageSender = new MessageSender();
        }
        return messageSender;
    }

    public MessageSender getSender() {
        return getMessageSender();
    }

    public synchronized ResourceCache getResourceCache() {
        if (resourceCache == null) {
            resourceCache = new ResourceCache();
        }
        return resourceCache;
    }

    public synchronized ThreadRepository getThreadRepository() {
        if (threadRepository == null) {
            threadRepository = new ThreadRepository();
        }
        return threadRepository;
    }

    public synchronized VoiceRecordHandler getVoiceRecordHandler() {
        if (voiceRecordHandler == null) {
            voiceRecordHandler = new VoiceRecordHandler();
        }
        return voiceRecordHandler;
    }

    public VoiceRecordHandler getVoiceRecorder() {
        return getVoiceRecordHandler();
    }

    /** The same recorder as getVoiceRecordHandler: the footer starts it, the screen stops it. */
    public VoiceRecordHandler getRecorder() {
        return getVoiceRecordHandler();
    }

    /** The voice message player. */
    public synchronized CallManager getCallManager() {
        if (callManager == null) {
            callManager = new CallManager();
        }
        return callManager;
    }

    public CallManager getAudioPlayer() {
        return getCallManager();
    }

    public CallManager getChatManager() {
        return getCallManager();
    }

    private final Notifier notifier = new Notifier();
    private final ChatConfig config = new ChatConfig();
    private final ImagePicker imagePicker = new ImagePicker();

    public Notifier getNotifier() {
        return notifier;
    }

    public ChatConfig getConfig() {
        return config;
    }

    public ImagePicker getImagePicker() {
        return imagePicker;
    }

    /** Clears the chat notifications once a chat screen is in front. */
    public static final class Notifier {
        public void refresh() {
            com.lorvavan.chat.module.notify.NotificationHelper.cancelAll();
        }
    }

    /** Where the chat keeps its files, relative to the app's files dir. */
    public static final class ChatConfig {
        public String voiceFolder = "voice";
    }

    /** The picture chosen to send: its path and its thumbnail's path. */
    public static final class ImagePicker {
        public String[] selectedPaths;

        public void select(String path, String thumbPath) {
            selectedPaths = new String[]{path, thumbPath != null ? thumbPath : path};
        }

        public String[] getSelectedPaths(Object filter) {
            return selectedPaths;
        }
    }
}
