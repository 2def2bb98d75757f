/*
 * Collects static singletons for the chat data services behind many alias getters that return the
 * same objects: the event stream, the XMPP login, users, the blocking list, uploads, chat messages
 * and a lazily built IQ service. The static subscribe helpers build on a few bases:
 * subscribeWithCallback, the four-argument subscribe, subscribeNext, subscribeSingle and the
 * completable forms. These bases differ in whether subscribeOn and observeOn are applied, whether
 * a lifecycle transformer is composed and how errors are handled. ChatService.send is the main
 * path: it emits the message, uploads its files through UploadService.put, sends it over XMPP,
 * then stores and announces the final status on the event stream.
 */
package app.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.api.ApiClient;
import com.mumu.videochat.R;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.ThreadDao;
import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.handlers.XMPPWebIQHandler;
import core.AccountDetails;
import core.UploadResult;
import events.MessageEvent;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import org.json.JSONObject;
import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smackx.vcardtemp.VCardManager;
import org.jivesoftware.smackx.vcardtemp.packet.VCard;
import session.SessionManager;
import upload.UploadInfo;
import vi.b_2;
import vi.p_2;

/**
 * The app's data services in one place: the XMPP login (auth), users, blocking, uploads, chat
 * messages, the IQ requests and the event stream; and the helpers that subscribe the app's
 * request streams (results delivered on the main thread, bound to the given lifecycle when there
 * is one). As an object it is also a numbered error consumer (kind 25: the delete-account request
 * failed) and the live chat's sticker linker (binder 0 for a sent sticker, 1 for a received one).
 */
public class DataSourceHolder implements Consumer<Throwable>, com.drakeet.multitype.Linker<app.chat.protocol.ChatMessage> {

    /**
     * Every log helper below uses this one tag.
     */
    private static final String TAG = "DataSourceHolder";

    public static DataSourceHolder instance;

    /**
     * These services are created once when the class loads and are shared by every caller. Only
     * the IQ service waits for getApiService.
     */
    private static final EventBus eventBus = new EventBus();
    private static final AuthService authService = new AuthService();
    private static final UserService userService = new UserService();
    private static final BlockingService blockingService = new BlockingService();
    private static final UploadService uploadService = new UploadService();
    private static final ChatService chatService = new ChatService();
    /**
     * Stays null until getApiService first runs, and is only written under that method's class
     * lock.
     */
    private static IQService iqService;

    /**
     * target and kind matter only when the object serves as an error consumer. Kind 25 needs
     * target to be a Fragment, since accept casts it.
     */
    private final Object target;
    private final int kind;

    /**
     * Kind 0 with no target makes accept only log, while index works the same for every kind.
     */
    public DataSourceHolder() {
        this(null, 0);
    }

    public DataSourceHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        // Every error is logged first, whatever the kind.
        logError(throwable);
        if (kind == 25) {
            Fragment fragment = (Fragment) target;
            // A detached fragment has no activity, so the toast is skipped instead of being made
            // with a null context.
            if (fragment.getActivity() != null) {
                Toast.makeText(fragment.getActivity(), R.string.delete_failed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public int index(int position, app.chat.protocol.ChatMessage item) {
        // Picks binder 0 when the type's enum name starts with Sent. Any other name, or a null
        // type, gives 1.
        return item.type != null && item.type.name().startsWith("Sent") ? 0 : 1;
    }

    // ---- services

    public static EventBus events() {
        // events, getEventBus, getEventSource and getInstance all return the same bus.
        return eventBus;
    }

    public static EventBus getEventBus() {
        return eventBus;
    }

    public static EventBus getEventSource() {
        return eventBus;
    }

    public static EventBus getInstance() {
        return eventBus;
    }

    /**
     * The five auth getters below all return the one AuthService.
     */
    public static AuthService getAuthService() {
        return authService;
    }

    public static AuthService getAuthState() {
        return authService;
    }

    public static AuthService getAccount() {
        return authService;
    }

    public static AuthService getConnection() {
        return authService;
    }

    public static AuthService getConnectionManager() {
        return authService;
    }

    /**
     * getUserService, users and getDataSource all return the same UserService.
     */
    public static UserService getUserService() {
        return userService;
    }

    public static UserService users() {
        return userService;
    }

    /** The drawable flag_<code> for a country code, 0 when there is none. */
    public static int getCountryFlagRes(String countryCode) {
        // A null or empty code returns 0 before any resource lookup.
        if (countryCode == null || countryCode.isEmpty()) {
            return 0;
        }
        // The code is lower-cased in the US locale, so "US" becomes flag_us on any device
        // language. getIdentifier returns 0 when no such drawable exists.
        return App.context.getResources().getIdentifier("flag_" + countryCode.toLowerCase(java.util.Locale.US),
                "drawable", App.context.getPackageName());
    }

    public static UserService getDataSource() {
        return userService;
    }

    public static AuthService auth() {
        return authService;
    }

    /**
     * blockUser on UserService also ends up in this same BlockingService.
     */
    public static BlockingService getBlockingService() {
        return blockingService;
    }

    /**
     * Both upload getters return the same UploadService.
     */
    public static UploadService getUploadService() {
        return uploadService;
    }

    public static UploadService getUploadApi() {
        return uploadService;
    }

    /**
     * getMessageService, getChatApi, threads and getThreadManager all return the same ChatService.
     */
    public static ChatService getMessageService() {
        return chatService;
    }

    public static ChatService getChatApi() {
        return chatService;
    }

    public static ChatService threads() {
        return chatService;
    }

    public static ChatService getThreadManager() {
        return chatService;
    }

    /**
     * The method is synchronized, so concurrent first calls build only one IQService with its
     * XMPPWebIQHandler.
     */
    public static synchronized IQService getApiService() {
        if (iqService == null) {
            iqService = new IQService(new XMPPWebIQHandler());
        }
        return iqService;
    }

    /**
     * getApi, getReportService and getPushApi all go through getApiService and share its lazily
     * built instance.
     */
    public static IQService getApi() {
        return getApiService();
    }

    public static IQService getReportService() {
        return getApiService();
    }

    public static IQService getPushApi() {
        return getApiService();
    }

    /** The signed-in user as stored locally, null before the login. */
    public static User getCurrentUser() {
        // The jid comes from SessionManager, and an empty jid counts as signed out just like null.
        String jid = SessionManager.getCurrentJid();
        if (jid == null || jid.isEmpty()) {
            return null;
        }
        // Even with a jid the result can be null, since loadUserFromJid turns lookup failures into
        // null.
        return userService.loadUserFromJid(jid);
    }

    public static User currentUser() {
        return getCurrentUser();
    }

    public static User getAccountInfo() {
        return getCurrentUser();
    }

    // ---- subscribing

    @SuppressWarnings("unchecked")
    public static <T> ej.j_2<T> subscribeWithCallback(ObservableSource<T> source, LifecycleTransformer lifecycle,
                                                      Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        // Only observeOn is applied, so the source runs where it subscribes itself. The
        // four-argument subscribe also calls subscribeOn.
        Observable<T> observable = Observable.wrap(source).observeOn(xi.a_2.a());
        // The lifecycle transformer is composed after observeOn, and a null lifecycle leaves the
        // stream unbound.
        if (lifecycle != null) {
            observable = observable.compose(lifecycle);
        }
        // The observer gets an empty completion action and is returned to the caller.
        ej.j_2<T> observer = new ej.j_2<>(onNext, onError, Functions.EMPTY_ACTION);
        observable.subscribe(observer);
        return observer;
    }

    /** Errors are logged. */
    public static <T> ej.j_2<T> subscribeWithCallback(ObservableSource<T> source, LifecycleTransformer lifecycle,
                                                      Consumer<? super T> onNext) {
        // Same as the four-argument form, with logError as the error handler.
        return subscribeWithCallback(source, lifecycle, onNext, DataSourceHolder::logError);
    }

    /**
     * With a lifecycle, subscribe is exactly subscribeWithCallback.
     */
    public static <T> ej.j_2<T> subscribe(ObservableSource<T> source, LifecycleTransformer lifecycle,
                                          Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribeWithCallback(source, lifecycle, onNext, onError);
    }

    public static <T> ej.j_2<T> subscribe(ObservableSource<T> source, Consumer<? super T> onNext,
                                          Consumer<? super Throwable> onError) {
        // Without a lifecycle the stream is not bound to anything, and runs until it ends or
        // fails.
        return subscribeWithCallback(source, null, onNext, onError);
    }

    /** Errors are logged. */
    public static <T> ej.j_2<T> subscribe(ObservableSource<T> source, LifecycleTransformer lifecycle,
                                          Consumer<? super T> onNext) {
        return subscribeWithCallback(source, lifecycle, onNext, DataSourceHolder::logError);
    }

    /** The source runs on the io scheduler, items on the main thread; errors are logged. */
    public static <T> ej.j_2<T> subscribe(ObservableSource<T> source, Consumer<? super T> onNext) {
        // Delegates to the four-argument form with logError and an empty completion action.
        return subscribe(source, onNext, DataSourceHolder::logError, Functions.EMPTY_ACTION);
    }

    /** The source runs on the io scheduler; onComplete runs after the last item. */
    public static <T> ej.j_2<T> subscribe(ObservableSource<T> source, Consumer<? super T> onNext,
                                          Consumer<? super Throwable> onError, Action onComplete) {
        ej.j_2<T> observer = new ej.j_2<>(onNext, onError, onComplete);
        // Unlike subscribeWithCallback, subscribeOn(uj.a_2.c) is applied too, so the source's work
        // leaves the calling thread.
        Observable.wrap(source).subscribeOn(uj.a_2.c).observeOn(xi.a_2.a()).subscribe(observer);
        return observer;
    }

    public static io.reactivex.disposables.Disposable subscribe(CompletableSource source, Action onComplete,
                                                                 Consumer<? super Throwable> onError) {
        return subscribeCompletable(source, onComplete, onError);
    }

    /** Runs the completable on the io scheduler and reports on the main thread. */
    public static io.reactivex.disposables.Disposable subscribeCompletable(CompletableSource source, Action onComplete,
                                                                           Consumer<? super Throwable> onError) {
        // This is the completable counterpart of the four-argument subscribe, with the same two
        // scheduler steps. The Disposable from RxJava's subscribe is returned.
        return Completable.wrap(source).subscribeOn(uj.a_2.c).observeOn(xi.a_2.a()).subscribe(onComplete, onError);
    }

    /** Items on the main thread, bound to the lifecycle; errors are logged. */
    public static <T> ej.j_2<T> subscribeNext(ObservableSource<T> source, LifecycleTransformer lifecycle,
                                              Consumer<? super T> onNext) {
        // Errors always go to logError, since this form takes no error handler.
        ej.j_2<T> observer = new ej.j_2<>(onNext, DataSourceHolder::logError, Functions.EMPTY_ACTION);
        // Here the lifecycle transformer is composed after both scheduler steps.
        Observable<T> observable = Observable.wrap(source).subscribeOn(uj.a_2.c).observeOn(xi.a_2.a());
        if (lifecycle != null) {
            observable = observable.compose(lifecycle);
        }
        observable.subscribe(observer);
        return observer;
    }

    /** Items on the main thread; errors are logged. */
    public static <T> ej.j_2<T> subscribeNext(ObservableSource<T> source, Consumer<? super T> onNext) {
        return subscribeNext(source, null, onNext);
    }

    /** Runs the source on the io scheduler for its side effects; errors are logged. */
    public static <T> ej.j_2<T> subscribeSingle(ObservableSource<T> source) {
        // Items are dropped through Functions.emptyConsumer, so only the source's side effects
        // matter.
        ej.j_2<T> observer = new ej.j_2<>(Functions.emptyConsumer(), DataSourceHolder::logError, Functions.EMPTY_ACTION);
        // No observeOn is applied, since there are no handlers that need a particular thread.
        Observable.wrap(source).subscribeOn(uj.a_2.c).subscribe(observer);
        return observer;
    }

    public static <T> ej.j_2<T> execute(ObservableSource<T> source) {
        return subscribeSingle(source);
    }

    /** Runs the completable on the io scheduler; errors are logged. */
    public static io.reactivex.disposables.Disposable subscribeSource(CompletableSource source) {
        // The completable runs for its side effects only: completion does nothing and errors are
        // logged.
        return Completable.wrap(source).subscribeOn(uj.a_2.c)
                .subscribe(Functions.EMPTY_ACTION, DataSourceHolder::logError);
    }

    /** A request bound to the lifecycle; results on the main thread. */
    public static <T> ej.j_2<T> request(ObservableSource<T> source, LifecycleTransformer lifecycle,
                                        Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        // request, requestAndObserve, bindAndSubscribe and subscribeWithError are all the same
        // call as subscribeWithCallback.
        return subscribeWithCallback(source, lifecycle, onNext, onError);
    }

    public static <T> ej.j_2<T> requestAndObserve(ObservableSource<T> source, LifecycleTransformer lifecycle,
                                                  Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribeWithCallback(source, lifecycle, onNext, onError);
    }

    public static <T> ej.j_2<T> bindAndSubscribe(ObservableSource<T> source, LifecycleTransformer lifecycle,
                                                 Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribeWithCallback(source, lifecycle, onNext, onError);
    }

    public static <T> ej.j_2<T> subscribeWithError(ObservableSource<T> source, LifecycleTransformer lifecycle,
                                                   Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribeWithCallback(source, lifecycle, onNext, onError);
    }

    /** A request run on the io scheduler; results on the main thread. */
    public static <T> ej.j_2<T> request(ObservableSource<T> source, Consumer<? super T> onNext,
                                        Consumer<? super Throwable> onError) {
        // These three-argument forms all use the four-argument subscribe with an empty completion
        // action.
        return subscribe(source, onNext, onError, Functions.EMPTY_ACTION);
    }

    public static <T> ej.j_2<T> subscribeRequest(ObservableSource<T> source, Consumer<? super T> onNext,
                                                 Consumer<? super Throwable> onError) {
        return subscribe(source, onNext, onError, Functions.EMPTY_ACTION);
    }

    public static <T> ej.j_2<T> sendAndObserve(ObservableSource<T> source, Consumer<? super T> onNext,
                                               Consumer<? super Throwable> onError) {
        return subscribe(source, onNext, onError, Functions.EMPTY_ACTION);
    }

    public static <T> ej.j_2<T> execute(ObservableSource<T> source, Consumer<? super T> onNext,
                                        Consumer<? super Throwable> onError) {
        return subscribe(source, onNext, onError, Functions.EMPTY_ACTION);
    }

    /**
     * publish only runs the source the way subscribeSingle does. It neither shares nor multicasts
     * it.
     */
    public static <T> ej.j_2<T> publish(ObservableSource<T> source) {
        return subscribeSingle(source);
    }

    public static io.reactivex.disposables.Disposable execute(CompletableSource source, Action onComplete,
                                                              Consumer<? super Throwable> onError) {
        return subscribeCompletable(source, onComplete, onError);
    }

    /** Logs the message and gives it back. */
    public static String logInfo(String msg) {
        // Returning msg lets the call sit inside an expression.
        log(msg);
        return msg;
    }

    public static void reportError(Throwable throwable) {
        logError(throwable);
    }

    public static void handleError(Throwable throwable) {
        logError(throwable);
    }

    public static void logError(Throwable throwable) {
        // String.valueOf keeps a null throwable from breaking the message, which is then logged as
        // "null".
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void logError(Throwable throwable, String msg) {
        Log.e(TAG, msg, throwable);
    }

    public static void logException(Throwable throwable) {
        logError(throwable);
    }

    public static void log(String msg) {
        // A null message is logged as "null" rather than passed to Log.i.
        Log.i(TAG, String.valueOf(msg));
    }

    /**
     * The action is wrapped with Completable.fromAction, which runs it only on subscription, and
     * then handed to IQService.completion.
     */
    static b_2 completion(Action action) {
        return IQService.completion(Completable.fromAction(action));
    }

    // ---- the services

    /** The app's event stream: messages and threads added or changed, and other app events. */
    public static final class EventBus {
        /**
         * The services below feed this through onNext from the threads they run on.
         */
        private final vj.b_2<Object> source = new vj.b_2<>();

        public vj.b_2<Object> source() {
            return source;
        }

        public p_2<Object> sourceOnMain() {
            // Listeners get the same stream with observeOn applied, so they see events on that
            // scheduler instead of the emitting thread.
            return IQService.stream(source.observeOn(xi.a_2.a()));
        }
    }

    /** The XMPP login with the backend's jid and token, and the connection state. */
    public static final class AuthService {

        /** Connects and logs in (blocking) when subscribed. */
        public b_2 authenticate(final AccountDetails details) {
            // The login call sits inside the action given to completion, so the blocking connect
            // is deferred with it.
            return completion(() -> XMPPManager.shared().login(details));
        }

        public b_2 logout() {
            return completion(() -> XMPPManager.shared().logout());
        }

        public boolean isAuthenticated() {
            AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
            // A missing connection counts as not authenticated.
            return connection != null && connection.isAuthenticated();
        }

        public String getCurrentUserEntityID() {
            return SessionManager.getCurrentJid();
        }

        /** Logs in again with the account of the last login, when there was one. */
        public void reconnect() {
            XMPPManager manager = XMPPManager.shared();
            // Skipped when already authenticated or when the manager holds no account, so it needs
            // an earlier login.
            if (!isAuthenticated() && manager.getAccount() != null) {
                // subscribeSource runs the login on uj.a_2.c and only logs a failure, so the
                // caller is not told.
                subscribeSource(authenticate(manager.getAccount()));
            }
        }
    }

    /** Users by jid from the local store (filled from their vCard), and the own vCard. */
    public static final class UserService {

        public User loadUserFromJid(String jid) {
            try {
                // Any exception from the user manager is logged and turned into null, so callers
                // must check for null.
                return XMPPManager.shared().userManager.fetchOrCreate(jid);
            } catch (Exception e) {
                logError(e);
                return null;
            }
        }

        /** Publishes the current user's profile (name, avatar, country, birthday, gender, about) as the account's vCard. */
        public b_2 pushUser() {
            return completion(() -> {
                User user = getCurrentUser();
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                // Without a user or connection the action throws, and the completion fails instead
                // of saving an empty card.
                if (user == null || connection == null) {
                    throw new IllegalStateException("not signed in");
                }
                VCard card = new VCard();
                card.setNickName(user.getName());
                card.setField("AVATAR_URL", user.getAvatarURL());
                card.setField("COUNTRY", user.getCountryCode());
                card.setField("BDAY", user.getDateOfBirth());
                card.setField("GENDER", String.valueOf(user.getGender()));
                card.setField("ABOUT", user.getAboutMe());
                VCardManager.getInstanceFor(connection).saveVCard(card);
            });
        }

        public b_2 blockUser(String jid) {
            // Blocking here only adds the jid to the local list kept by BlockingService.
            return blockingService.blockUser(jid);
        }

        public Observable<Boolean> isFollowing(String jid) {
            // Answered by the IQ service, which is built on first use.
            return getApiService().isFollowing(jid);
        }

        public User currentUserModel() {
            return getCurrentUser();
        }
    }

    /** The jids the user blocked, kept in the chat prefs. */
    public static final class BlockingService {

        private SharedPreferences prefs() {
            // Fetched on each call, which is cheap because the platform caches SharedPreferences
            // instances by name.
            return App.context.getSharedPreferences("chat_sdk_prefs", Context.MODE_PRIVATE);
        }

        private synchronized Set<String> blocked() {
            // The result is copied into a new HashSet because the set that getStringSet returns
            // must not be modified. A missing key gives an empty set.
            return new HashSet<>(prefs().getStringSet("blocked_jids", new HashSet<>()));
        }

        /**
         * Synchronized on the same object as blocked, so two toggles cannot both read the old set
         * and lose a change. Adding a jid that is already there, or removing one that is absent,
         * leaves the set as it was.
         */
        private synchronized void setBlocked(String jid, boolean block) {
            Set<String> jids = blocked();
            if (block) {
                jids.add(jid);
            } else {
                jids.remove(jid);
            }
            // apply writes to disk in the background, while the in-memory prefs already hold the
            // new set for the next read.
            prefs().edit().putStringSet("blocked_jids", jids).apply();
        }

        public boolean isBlocked(String jid) {
            // Each call reads a fresh copy, so an unknown jid is simply not contained.
            return blocked().contains(jid);
        }

        public b_2 blockUser(final String jid) {
            return completion(() -> setBlocked(jid, true));
        }

        public b_2 unblockUser(final String jid) {
            return completion(() -> setBlocked(jid, false));
        }

        public p_2<List<User>> getBlockList() {
            return IQService.stream(Observable.fromCallable(() -> {
                List<User> users = new ArrayList<>();
                // Jids whose user cannot be loaded are left out, so the list can be shorter than
                // the stored set.
                for (String jid : blocked()) {
                    User user = userService.loadUserFromJid(jid);
                    if (user != null) {
                        users.add(user);
                    }
                }
                return users;
            }));
        }
    }

    /**
     * Uploads a file with a PUT of its bytes to the backend's upload url (the API name
     * "log_file_upload"); the answer's "key" is the stored file's url. Progress goes to the
     * listeners that are given.
     */
    public static final class UploadService {

        public p_2<UploadResult> uploadFile2(final File file, final UploadInfo progress, final UploadInfo listener) {
            // The upload url is fetched by name first, and the PUT then runs in a callable for
            // each url emitted.
            return IQService.stream(ApiClient.getApiUrlByName("log_file_upload")
                    .flatMap(url -> Observable.fromCallable(() -> put(file, url, progress, listener))));
        }

        private static UploadResult put(File file, String url, UploadInfo progress, UploadInfo listener)
                throws Exception {
            // length is read once and used both for fixed-length streaming and as the total in
            // progress calls. A missing file gives 0 here and then fails when FileInputStream
            // opens it.
            long length = file.length();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setRequestMethod("PUT");
                connection.setDoOutput(true);
                // Fixed-length mode streams the body without buffering it all in memory, and the
                // bytes written must add up to length exactly.
                connection.setFixedLengthStreamingMode(length);
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                    byte[] buffer = new byte[8192];
                    long sent = 0;
                    int n;
                    // Progress is reported after each chunk. When every read fills the 8192-byte
                    // buffer, a 20000-byte file reports 8192, 16384 and 20000.
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        sent += n;
                        if (progress != null) progress.onUploadProgress(sent, length);
                        if (listener != null) listener.onUploadProgress(sent, length);
                    }
                }
                int code = connection.getResponseCode();
                // Only 200 and 201 count as success. Any other code throws with the status line
                // before the body is read.
                if (code != 200 && code != 201) {
                    throw new java.io.IOException("upload failed: " + code + " " + connection.getResponseMessage());
                }
                StringBuilder body = new StringBuilder();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        body.append(line);
                    }
                }
                // The body is parsed as JSON and its key field becomes the result's url. A missing
                // key makes getString throw a JSONException.
                return new UploadResult(new JSONObject(body.toString()).getString("key"));
            } finally {
                // Disconnect runs whether the upload succeeded or threw.
                connection.disconnect();
            }
        }
    }

    /** Chat messages: stored in the conversation with the peer and sent over XMPP. */
    public static final class ChatService {

        /**
         * A text message in the thread: stored, then (when send is true) sent to the thread's
         * peer; emits the message, whose status is 2 once sent and 3 when sending failed.
         */
        public p_2<Message> createMessageWithText(final String text, final boolean send, final Thread thread) {
            // The message is built, stored and sent inside fromCallable, so none of it happens
            // until the stream is subscribed.
            return IQService.stream(Observable.fromCallable(() -> {
                Message message = new Message();
                // A random UUID becomes the message's entity id, which is also the key send uses
                // to find a stored message.
                message.setEntityID(java.util.UUID.randomUUID().toString());
                message.setSender(getCurrentUser());
                message.setDate(new cm.b_2(System.currentTimeMillis()));
                message.setTextString(text);
                message.setType(0);
                message.setIsRead(true);
                message.setStatus(1);
                message.setDelivered(0);
                // The message is stored and announced before sending, so the conversation shows it
                // while the send is pending.
                DaoCore.createEntity(message);
                thread.addMessage(message);
                eventBus.source().onNext(MessageEvent.messageAdded(thread, message));
                if (send) {
                    try {
                        // The send uses type 0 with no extra fields. A thrown exception is logged
                        // and sets status 3 instead of failing the stream.
                        XMPPManager.shared().sendMessage(thread.getEntityID(), text, 0, null);
                        message.setStatus(2);
                    } catch (Exception e) {
                        logError(e);
                        message.setStatus(3);
                    }
                    // The final status is stored and announced whichever way the send went.
                    DaoCore.updateEntity(message);
                    eventBus.source().onNext(MessageEvent.threadUpdated(thread));
                }
                return message;
            }));
        }

        /**
         * Up to count stored messages of the thread older than before (the newest ones when
         * before is null), newest first.
         */
        public io.reactivex.Single<List<Message>> loadMoreMessagesForThread(final Message before, final int count,
                                                                           final Thread thread) {
            return io.reactivex.Single.fromCallable(() -> {
                // Rows are filtered by thread id, then by date older than before, sorted newest
                // first and cut at count. For example, count 20 gives at most 20 rows.
                org.greenrobot.greendao.query.QueryBuilder<Message> query = DaoCore.daoSession.queryBuilder(Message.class)
                        .where(co.weldania.core.dao.MessageDao.Properties.ThreadId.eq(thread.getId()));
                // A before with no date is treated like null, so the newest messages come back.
                if (before != null && before.getDate() != null) {
                    query.where(co.weldania.core.dao.MessageDao.Properties.Date.lt(before.getDate().a));
                }
                return query.orderDesc(co.weldania.core.dao.MessageDao.Properties.Date).limit(count).list();
            });
        }

        // Stored types of the other messages: the stored codes MessageMapper reads (text 0, as the
        // first-commit senders store it); the rest are the received-form codes of MessageType.
        static final int TYPE_VOICE = app.chat.message.MessageMapper.TYPE_AUDIO;
        static final int TYPE_PICTURE = app.chat.message.MessageMapper.TYPE_IMAGE;
        static final int TYPE_SHORT_VIDEO = app.chat.message.MessageMapper.TYPE_VIDEO;
        static final int TYPE_STICKER = app.chat.message.MessageMapper.TYPE_STICKER;
        static final int TYPE_GIFT = 71;
        static final int TYPE_INVITE_VIDEO = 110;
        static final int TYPE_DEMAND_GIFT = 501;

        /** A voice message: the recording is uploaded and its url and length (ms) sent. */
        public p_2<xmpp.MessagePacket> sendMessageWithRecord(String path, long duration, Thread thread,
                                                            String entityId, String storyId) {
            // "path" is named as a file key, so send uploads the recording and adds path_url. Null
            // entries are left out by send.
            java.util.Map<String, String> meta = new java.util.HashMap<>();
            meta.put("path", path);
            meta.put("duration", String.valueOf(duration));
            meta.put("story_id", storyId);
            return send(thread, TYPE_VOICE, 0, entityId, meta, "path");
        }

        public p_2<xmpp.MessagePacket> sendMessageWithSticker(String thumbUrl, String stickerId, String name,
                                                             Thread thread, String entityId, int category) {
            java.util.Map<String, String> meta = new java.util.HashMap<>();
            meta.put("thumb_url", thumbUrl);
            meta.put("sticker_id", stickerId);
            meta.put("name", name);
            // No file keys are named, so nothing is uploaded and the thumbnail url is sent as
            // given.
            return send(thread, TYPE_STICKER, category, entityId, meta);
        }

        /** A picture: the image and its thumbnail are uploaded and their urls sent. */
        public p_2<xmpp.MessagePacket> sendMessageWithImage(String path, String thumbPath, Thread thread,
                                                           String entityId, boolean needPay, int category,
                                                           String storyId) {
            return sendMedia(TYPE_PICTURE, path, thumbPath, thread, entityId, needPay, category, storyId);
        }

        /** A picture already uploaded (imageUrl); a private one (price above 0) is paid to open. */
        public p_2<xmpp.MessagePacket> sendMessageWithCloudImage(String imageUrl, String imagePath, Thread thread,
                                                                boolean isPrivate, int price, String entityId) {
            // Because path_url is already set, send skips uploading path even though it is a file
            // key. A null imageUrl is not stored, and the local file is uploaded instead.
            java.util.Map<String, String> meta = new java.util.HashMap<>();
            meta.put("path", imagePath);
            meta.put("path_url", imageUrl);
            // Both values are sent as strings: true and 50 become "true" and "50".
            meta.put("need_pay", String.valueOf(isPrivate));
            meta.put("price", String.valueOf(price));
            return send(thread, TYPE_PICTURE, 0, entityId, meta, "path");
        }

        public p_2<xmpp.MessagePacket> sendMessageWithVideo(String path, String thumbPath, Thread thread,
                                                           String entityId, boolean needPay, int category,
                                                           String storyId) {
            return sendMedia(TYPE_SHORT_VIDEO, path, thumbPath, thread, entityId, needPay, category, storyId);
        }

        /** The anchor's free video-chat invite. */
        public p_2<xmpp.MessagePacket> sendInviteVideoMessage(Thread thread, String entityId) {
            // The metadata map is empty, so send adds only the category field.
            return send(thread, TYPE_INVITE_VIDEO, 0, entityId, new java.util.HashMap<>());
        }

        /** The anchor asks for a gift. */
        public p_2<xmpp.MessagePacket> sendMessageWithDemandGift(boolean special, String desc, String propId, int price,
                                                                Thread thread, String entityId) {
            java.util.Map<String, String> meta = new java.util.HashMap<>();
            meta.put("special", String.valueOf(special));
            meta.put("desc", desc);
            meta.put("prop_id", propId);
            meta.put("price", String.valueOf(price));
            return send(thread, TYPE_DEMAND_GIFT, 0, entityId, meta);
        }

        public p_2<xmpp.MessagePacket> sendMessageWithGift(int giftType, boolean fromAsk, String propId, long gemsPrice,
                                                          Thread thread, String entityId, String storyId, String step,
                                                          int category) {
            java.util.Map<String, String> meta = new java.util.HashMap<>();
            meta.put("gift_type", String.valueOf(giftType));
            meta.put("from_ask", String.valueOf(fromAsk));
            meta.put("prop_id", propId);
            meta.put("gems_price", String.valueOf(gemsPrice));
            meta.put("story_id", storyId);
            meta.put("step", step);
            // A null storyId or step is skipped by send and never reaches the sent fields.
            return send(thread, TYPE_GIFT, category, entityId, meta);
        }

        private p_2<xmpp.MessagePacket> sendMedia(int type, String path, String thumbPath, Thread thread,
                                                 String entityId, boolean needPay, int category, String storyId) {
            java.util.Map<String, String> meta = new java.util.HashMap<>();
            meta.put("path", path);
            meta.put("thumb_path", thumbPath);
            meta.put("need_pay", String.valueOf(needPay));
            meta.put("story_id", storyId);
            // Both path and thumb_path are file keys. Each is uploaded and sent as path_url and
            // thumb_path_url, while the local paths stay out.
            return send(thread, type, category, entityId, meta, "path", "thumb_path");
        }

        /**
         * Stores the message (or, with entityId, takes the stored one to send again) with status 1
         * and emits it, uploads the local files named by fileKeys and puts their urls under
         * <key>_url, sends it to the thread's peer and emits it again with status 2, or stores
         * status 3 and fails. Work runs on the io scheduler, results arrive on the main thread.
         */
        private p_2<xmpp.MessagePacket> send(final Thread thread, final int type, final int category,
                                             final String entityId, final java.util.Map<String, String> meta,
                                             final String... fileKeys) {
            return IQService.stream(Observable.<xmpp.MessagePacket>create(emitter -> {
                // When entityId matches a stored message, that message is reused and the given
                // type, category and meta are ignored. Otherwise, including when entityId is null,
                // a new one is built.
                Message message = entityId == null ? null
                        : DaoCore.fetchEntityWithProperty(Message.class, co.weldania.core.dao.MessageDao.Properties.EntityID, entityId);
                if (message == null) {
                    message = new Message();
                    message.setEntityID(java.util.UUID.randomUUID().toString());
                    message.setSender(getCurrentUser());
                    message.setType(type);
                    message.setCategoryID(category);
                    message.setIsRead(true);
                    message.setDelivered(0);
                    for (java.util.Map.Entry<String, String> e : meta.entrySet()) {
                        // Null values are skipped, so they never reach the sent fields.
                        if (e.getValue() != null) {
                            message.setValueForKey(e.getValue(), e.getKey());
                        }
                    }
                }
                // A reused message gets a new date and goes back to status 1.
                message.setDate(new cm.b_2(System.currentTimeMillis()));
                message.setStatus(1);
                thread.addMessage(message);
                xmpp.MessagePacket packet = new xmpp.MessagePacket(message.getEntityID(), null);
                packet.message = message;
                eventBus.source().onNext(MessageEvent.messageAdded(thread, message));
                // The first emission has no stanza id yet and carries the message in status 1.
                emitter.onNext(packet);
                String stanzaId;
                java.util.Map<String, String> sent = new java.util.HashMap<>();
                try {
                    for (String key : fileKeys) {
                        Object local = message.valueForKey(key);
                        // A file is uploaded only when its local value exists and no url is stored
                        // yet, so a resend after a partial failure does not upload the same file
                        // again.
                        if (local != null && message.valueForKey(key + "_url") == null) {
                            // blockingFirst waits on the current thread, which is the one that
                            // subscribeOn chose.
                            String url = ApiClient.getApiUrlByName("log_file_upload").blockingFirst();
                            message.setValueForKey(UploadService.put(new File(String.valueOf(local)), url, null, null).url,
                                    key + "_url");
                        }
                    }
                    // The stored metadata JSON is read back, and null counts as {}.
                    JSONObject json = new JSONObject(message.getMetaData() == null ? "{}" : message.getMetaData());
                    for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        // Keys named as file keys are left out. For a picture, path and thumb_path
                        // stay local while path_url and thumb_path_url are sent.
                        if (!java.util.Arrays.asList(fileKeys).contains(key)) {
                            sent.put(key, String.valueOf(json.get(key)));
                        }
                    }
                    // category is always added, and is "0" when the message has none.
                    sent.put("category", String.valueOf(message.getCategoryID() == null ? 0 : message.getCategoryID()));
                    // The text body is empty, and the type and the fields carry the content.
                    stanzaId = XMPPManager.shared().sendMessage(thread.getEntityID(), "", type, sent);
                } catch (Exception e) {
                    // Any failure during upload or send sets status 3, stores and announces it,
                    // then fails the stream, so no second packet is emitted.
                    message.setStatus(3);
                    DaoCore.updateEntity(message);
                    eventBus.source().onNext(MessageEvent.threadUpdated(thread));
                    emitter.onError(e);
                    return;
                }
                message.setStatus(2);
                DaoCore.updateEntity(message);
                eventBus.source().onNext(MessageEvent.threadUpdated(thread));
                // The second packet carries the stanza id that the send returned, and onComplete
                // follows it.
                xmpp.MessagePacket done = new xmpp.MessagePacket(message.getEntityID(), stanzaId);
                done.message = message;
                emitter.onNext(done);
                emitter.onComplete();
            }).subscribeOn(uj.a_2.c).observeOn(xi.a_2.a()));
        }

        /**
         * The conversation with the given users (one peer: the thread's entity id is the peer's
         * jid), taken from the store or created and announced; name is the thread's name.
         */
        public p_2<Thread> createThread(final String name, final List<User> users) {
            return IQService.stream(Observable.fromCallable(() -> {
                // users must hold at least one user, since an empty list throws here. Only the
                // first user's jid is used, as the thread's entity id.
                String jid = users.get(0).getEntityID();
                // An existing thread for that jid is returned unchanged, so calling twice gives
                // the same thread.
                Thread thread = DaoCore.fetchEntityWithProperty(Thread.class, ThreadDao.Properties.EntityID, jid);
                if (thread == null) {
                    thread = DaoCore.getEntityForClass(Thread.class);
                    thread.setEntityID(jid);
                    thread.setCreatorEntityId(SessionManager.getCurrentJid());
                    thread.setCreationDate(new Date());
                    thread.setType(2);
                    DaoCore.createEntity(thread);
                    // Users are linked after createEntity stores the thread, and threadAdded fires
                    // only for a newly created thread.
                    thread.addUsers(users);
                    eventBus.source().onNext(MessageEvent.threadAdded(thread));
                }
                return thread;
            }));
        }
    }
}
