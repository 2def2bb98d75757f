/*
 * Records call outcomes as local chat history and reacts to incoming message events by either
 * logging a rejected call or starting a live call. recordCall saves a video history entry, finds
 * or creates the chat thread for the jid, appends a call message, and then publishes message and
 * thread events. createCallMessage runs recordCall by subscribing to an observable built from
 * ThreadCreator. accept takes a MessageEvent, asks the registered checkers whether to intercept
 * it, and passes the event's resulting id to MessageIdConsumer, which calls back into
 * createCallMessage or startLive. The singleton holds the checker list and the subscription list
 * that these calls share.
 */
package com.lorvavan.chat.module.home;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;
import co.weldania.core.dao.VideoHistoryInfo;

import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.module.live.VideoHistoryManager;
import com.lorvavan.chat.utility.FirstCallHelper;

import app.download.NoopObserver;
import app.net.DataSourceHolder;
import events.MessageEvent;
import chatstore.ChatStore;
import rxerror.SilentErrorConsumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

public final class CallHistoryRecorder implements aj.f_2 {
    /**
     * This field is volatile so that the double-checked locking in getInstance hands other threads
     * a fully built object.
     */
    public static volatile CallHistoryRecorder instance;
    /**
     * Every subscription made in accept is added here, and this class never removes one.
     */
    public final ArrayList subscriptions = new ArrayList<>();
    /**
     * accept walks these checkers in insertion order, and registerChecker keeps duplicates out.
     */
    public final ArrayList<ChatChecker> checkers = new ArrayList<>();

    /**
     * Creates the single shared instance on first use. Because the method itself is synchronized,
     * the inner check and lock repeat the same guard.
     */
    public synchronized static CallHistoryRecorder getInstance() {
        if (instance == null) {
            synchronized (CallHistoryRecorder.class) {
                if (instance == null) {
                    instance = new CallHistoryRecorder();
                }
            }
        }
        return instance;
    }

    /**
     * Runs inside a subscription and must finish by signalling the emitter, which is cast to
     * fj.g_2.a_2. The other user becomes the thread's partner and the sender of the call message.
     */
    public static void recordCall(User other, User currentUser, String jid, final int videoType, final int step, final String identifyName, vi.d_2 emitter) {
        long localUserId = other.getId();
        VideoHistoryInfo videoHistoryInfo = VideoHistoryInfo.Builder.newBuilder()
                .withJId(jid)
                .withUserId(localUserId)
                .withVideoType(videoType)
                .build();
        // Start and end both take the current time, so the entry marks the moment of the call
        // rather than its length.
        videoHistoryInfo.setVideoStartTime(System.currentTimeMillis());
        videoHistoryInfo.setVideoEndTime(System.currentTimeMillis());
        VideoHistoryManager.instance.saveVideoHistory(videoHistoryInfo);
        // The two-user list is only used when a new thread has to be created.
        ArrayList<User> userList = new ArrayList<>();
        userList.add(other);
        userList.add(currentUser);
        co.weldania.core.dao.Thread thread = ChatStore.findThread(jid);
        boolean created = false;
        // A thread is built and stored only when none exists for this jid. The created flag
        // remembers this so the right event can be chosen at the end.
        if (thread == null) {
            thread = DaoCore.getEntityForClass(co.weldania.core.dao.Thread.class);
            DaoCore.createEntity(thread);
            thread.setEntityID(jid);
            thread.setCreatorEntityId(DataSourceHolder.currentUser().getEntityID());
            thread.setCreationDate(new Date());
            thread.setType(2);
            // If adding the users throws, the emitter gets an error and the method returns before
            // any message or event is produced.
            try {
                thread.addUsers(userList);
                created = true;
            } catch (Exception e) {
                IllegalStateException error = new IllegalStateException("addUsers failed");
                ((fj.g_2.a_2) emitter).c(error);
                return;
            }
        }
        Message message = new Message();
        DaoCore.createEntity(message);
        message.setSender(other);
        message.setStatus(2);
        message.setDelivered(0);
        message.setDate(new cm.b_2(System.currentTimeMillis()));
        message.setEntityID(UUID.randomUUID().toString());
        message.setType(12);
        // Only videoType 6 adds the "rejected" key; any other type leaves it unset.
        if (videoType == 6) {
            message.setValueForKey("true", "rejected");
        }
        // step is stored as text, so for example -1 becomes "-1".
        message.setValueForKey(String.valueOf(step), "step");
        message.setValueForKey(identifyName, "identify_name");
        message.setIsRead(true);
        message.setCategoryID(1);
        thread.addMessage(message);

        // The message event goes out first. The thread event follows: threadAdded for a new
        // thread, threadUpdated for an existing one.
        final MessageEvent event = MessageEvent.messageAdded(message.getThread(), message);
        DataSourceHolder.events().source().onNext(event);

        if (created) {
            DataSourceHolder.events().source().onNext(MessageEvent.threadAdded(thread));
        } else {
            DataSourceHolder.events().source().onNext(MessageEvent.threadUpdated(thread));
        }

        ((fj.g_2.a_2) emitter).a();
    }

    /**
     * Returns as soon as the subscription is set up. The actual recording happens in ThreadCreator
     * when the subscription runs on the uj.a_2.c scheduler, and its outcome goes to a NoopObserver
     * rather than back to the caller.
     */
    public static void createCallMessage(final int videoType, final int step, final String jid, final String identifyName) {
        final vi.b_2 messageCreatorObservable = vi.b_2.create(new ThreadCreator(videoType, step, jid, identifyName));

        final vi.v_2 ioScheduler = uj.a_2.c;
        messageCreatorObservable.subscribeOn(ioScheduler).observeOn(ioScheduler).subscribe(new NoopObserver());
    }

    @Override
    public void accept(final Object o) throws Exception {
        final MessageEvent event = (MessageEvent) o;
        boolean intercepted = false;
        for (final ChatChecker checker : checkers) {
            intercepted = checker.shouldIntercept();
            if (intercepted) {
                checker.toString();
                break;
            }
        }

        // Each event adds one new subscription whose result is handled by MessageIdConsumer.
        subscriptions.add(new jj.d_2(new com.facebook.login.n_2(event, 18))
                .m(uj.a_2.c).j(xi.a_2.a())
                .k(new MessageIdConsumer(this, event, intercepted), new SilentErrorConsumer(), cj.a_2.c)
        );
    }

    /**
     * When first calls are enabled, it asks for first-call data and lets FirstCallCallback decide
     * how to start. Otherwise it requests the account info for jid and starts the call through
     * LiveStartFallbackCallback.
     */
    public void startLive(final int callerVideoPrice, final String jid, final String callerName) {
        // The helper is shared with FirstCallCallback, which stores the server response in it.
        final FirstCallHelper helper = new FirstCallHelper();
        final boolean firstCallEnable = FirstCallHelper.isFirstCallEnabled();
        if (firstCallEnable) {
            LiveUtils.requestFirstCall(new FirstCallCallback(this, helper, jid, callerName, callerVideoPrice), jid);
        } else {
            LiveUtils.requestAccountInfo(null, jid, new LiveStartFallbackCallback(jid, callerName, callerVideoPrice));
        }
    }

    /**
     * Adds a checker only once; a checker already in the list, judged by equals, is skipped.
     */
    public void registerChecker(final ChatChecker checker) {
        if (!this.checkers.contains(checker)) {
            this.checkers.add(checker);
        }
    }

    /**
     * An implementation returns true when an incoming message event should be intercepted and
     * logged rather than opened as a call.
     */
    public interface ChatChecker {
        boolean shouldIntercept();
    }
}
